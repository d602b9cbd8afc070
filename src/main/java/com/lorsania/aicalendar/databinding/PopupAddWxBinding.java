/*
 * Gives typed, non-null access to the root RelativeLayout and six child views of the popup_add_wx
 * layout. Both inflate overloads lead to bind, which can also wrap a view inflated elsewhere. bind
 * looks up each child by ID and calls the private constructor only after every lookup succeeds, so
 * a built instance never holds a null field. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

@SuppressWarnings("all")
public final class PopupAddWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final LinearLayoutCompat llWx;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  private PopupAddWxBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivWx,
      @NonNull LinearLayoutCompat llWx, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvCopy, @NonNull TextView tvTitle, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.llWx = llWx;
    this.rlClose = rlClose;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddWxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_add_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddWxBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so after a break it still names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_wx;
      AppCompatImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayoutCompat llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new PopupAddWxBinding((RelativeLayout) rootView, ivWx, llWx, rlClose, tvCopy, tvTitle,
          tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_wx is found but ll_wx is missing, id is left as R.id.ll_wx, so the message
    // ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
