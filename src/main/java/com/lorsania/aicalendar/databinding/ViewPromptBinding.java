/*
 * Binds the view_prompt resource, a ConstraintLayout holding an action text view, an error image
 * and an error text view. inflate builds the tree and hands it to bind, which looks up the three
 * children in a fixed order. It returns an immutable holder only when all three exist, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ViewPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so a binding only exists after bind has found all three views.
   */
  private ViewPromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull ImageView ivError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivError = ivError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the LayoutParams type; attaching is done explicitly below, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.view_prompt, parent, false);
    // A true flag with a null parent makes addView throw on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_action, iv_error, tv_error, and the first that comes back null is the one the
    // message names.
    missingId: {
      id = R.id.btn_action;
      // btnAction is typed TextView, so the view with this ID must be a TextView or a subclass of
      // it, or the cast throws.
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here.
      return new ViewPromptBinding((ConstraintLayout) rootView, btnAction, ivError, tvError);
    }
    // Builds the readable resource name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
