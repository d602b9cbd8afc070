/*
 * Wraps the view_main_ai_progress layout so callers reach its progress bar and two text views
 * through final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * callers can also use on a root they already hold. The root serves as both rootView and llItem,
 * so those two fields point to the same LinearLayoutCompat.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;
import com.lorsania.aicalendar.widget.SmartProgressBar;

public final class ViewMainAiProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final SmartProgressBar spbVertical;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvProgressValue;

  private ViewMainAiProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llItem, @NonNull SmartProgressBar spbVertical,
      @NonNull TextView tvProgressTitle, @NonNull TextView tvProgressValue) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.spbVertical = spbVertical;
    this.tvProgressTitle = tvProgressTitle;
    this.tvProgressValue = tvProgressValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainAiProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainAiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without
    // attaching the view; attaching then happens only on request through addView. Passing
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.view_main_ai_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainAiProgressBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayoutCompat throws
    // ClassCastException rather than reaching the missing-view error.
    LinearLayoutCompat llItem = (LinearLayoutCompat) rootView;

    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out, id
    // still holds the absent view's id; only the first missing view in this order is reported.
    missingId: {
      id = R.id.spb_vertical;
      SmartProgressBar spbVertical = ViewBindings.findChildViewById(rootView, id);
      if (spbVertical == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      return new ViewMainAiProgressBinding((LinearLayoutCompat) rootView, llItem, spbVertical,
          tvProgressTitle, tvProgressValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
