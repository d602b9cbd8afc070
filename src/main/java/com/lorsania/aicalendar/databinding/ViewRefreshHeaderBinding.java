/*
 * Binds the view_refresh_header resource, a RelativeLayout with one image view named viewRefresh.
 * inflate creates the tree and passes it to bind. bind checks for that single child and builds an
 * immutable holder, or throws a NullPointerException naming the missing ID.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference; it is found below the root, never the root itself.
   */
  @NonNull
  public final AppCompatImageView viewRefresh;

  private ViewRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewRefresh) {
    this.rootView = rootView;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.view_refresh_header, parent, false);
    // This path needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error message can only ever name view_refresh.
      id = R.id.view_refresh;
      AppCompatImageView viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewRefreshHeaderBinding((RelativeLayout) rootView, viewRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
