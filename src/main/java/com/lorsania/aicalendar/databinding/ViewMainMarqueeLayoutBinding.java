/*
 * Gives typed access to the single MarqueeTextSwitcher in view_main_marquee_layout. inflate
 * inflates without attaching, adds the view to the parent only on request, and then calls bind,
 * which finds marquee_view under the root or throws.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;
import com.lorsania.aicalendar.widget.MarqueeTextSwitcher;

public final class ViewMainMarqueeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MarqueeTextSwitcher marqueeView;

  private ViewMainMarqueeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MarqueeTextSwitcher marqueeView) {
    this.rootView = rootView;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_marquee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMarqueeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marquee_view;
      MarqueeTextSwitcher marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // With only one lookup, the error below can name only marquee_view; the root cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ViewMainMarqueeLayoutBinding((LinearLayoutCompat) rootView, marqueeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
