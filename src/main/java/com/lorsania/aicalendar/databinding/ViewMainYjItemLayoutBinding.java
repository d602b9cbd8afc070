/*
 * Wraps view_main_yj_item_layout with final fields for its icon, two text views, a RelativeLayout
 * and a ShadowLayout. Either inflate overload inflates the layout, attaches it only when asked,
 * and passes the root to bind. bind resolves the five children in order, stops at the first absent
 * one and throws with its resource name. The root becomes rootView only after all five are found.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lorsania.aicalendar.R;

public final class ViewMainYjItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivYjIcon;

  @NonNull
  public final RelativeLayout rlYjItem;

  /**
   * ShadowLayout comes from the com.lihang library; the lookup in bind casts to it, so the view
   * under sl_item must be of that class.
   */
  @NonNull
  public final ShadowLayout slItem;

  @NonNull
  public final TextView tvYj;

  @NonNull
  public final TextView tvYjInfo;

  private ViewMainYjItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivYjIcon, @NonNull RelativeLayout rlYjItem, @NonNull ShadowLayout slItem,
      @NonNull TextView tvYj, @NonNull TextView tvYjInfo) {
    this.rootView = rootView;
    this.ivYjIcon = ivYjIcon;
    this.rlYjItem = rlYjItem;
    this.slItem = slItem;
    this.tvYj = tvYj;
    this.tvYjInfo = tvYjInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainYjItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainYjItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to addView, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_main_yj_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainYjItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the break carries the missing view's id out of
    // the block to the error message.
    missingId: {
      id = R.id.iv_yj_icon;
      ImageView ivYjIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivYjIcon == null) {
        break missingId;
      }

      id = R.id.rl_yj_item;
      RelativeLayout rlYjItem = ViewBindings.findChildViewById(rootView, id);
      if (rlYjItem == null) {
        break missingId;
      }

      id = R.id.sl_item;
      ShadowLayout slItem = ViewBindings.findChildViewById(rootView, id);
      if (slItem == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = ViewBindings.findChildViewById(rootView, id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.tv_yj_info;
      TextView tvYjInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYjInfo == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayoutCompat is detected only
      // after all five lookups have succeeded.
      return new ViewMainYjItemLayoutBinding((LinearLayoutCompat) rootView, ivYjIcon, rlYjItem,
          slItem, tvYj, tvYjInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
