/*
 * Binds view_calendar_time_tv, whose root is a RelativeLayout, to fields for an image view, a
 * LinearLayoutCompat and two AppCompatTextViews found by id. The root is exposed twice, as
 * getRoot() and as rlGanItem, and both refer to the same object. inflate creates the tree and
 * passes it to bind. bind checks iv_gan_point, ll_gan, tv_gan and tv_gan_jx in that order, and
 * throws a NullPointerException naming the first one not found.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ViewCalendarTimeTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGanPoint;

  @NonNull
  public final LinearLayoutCompat llGan;

  /**
   * Same object as the value returned by getRoot(). It is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rlGanItem;

  @NonNull
  public final AppCompatTextView tvGan;

  @NonNull
  public final AppCompatTextView tvGanJx;

  private ViewCalendarTimeTvBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGanPoint, @NonNull LinearLayoutCompat llGan,
      @NonNull RelativeLayout rlGanItem, @NonNull AppCompatTextView tvGan,
      @NonNull AppCompatTextView tvGanJx) {
    this.rootView = rootView;
    this.ivGanPoint = ivGanPoint;
    this.llGan = llGan;
    this.rlGanItem = rlGanItem;
    this.tvGan = tvGan;
    this.tvGanJx = tvGanJx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarTimeTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarTimeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_calendar_time_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarTimeTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gan_point;
      AppCompatImageView ivGanPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivGanPoint == null) {
        break missingId;
      }

      id = R.id.ll_gan;
      LinearLayoutCompat llGan = ViewBindings.findChildViewById(rootView, id);
      if (llGan == null) {
        break missingId;
      }

      // rlGanItem comes from casting the root, not from a search, so it can never cause the
      // missing-id error. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlGanItem = (RelativeLayout) rootView;

      id = R.id.tv_gan;
      AppCompatTextView tvGan = ViewBindings.findChildViewById(rootView, id);
      if (tvGan == null) {
        break missingId;
      }

      id = R.id.tv_gan_jx;
      AppCompatTextView tvGanJx = ViewBindings.findChildViewById(rootView, id);
      if (tvGanJx == null) {
        break missingId;
      }

      return new ViewCalendarTimeTvBinding((RelativeLayout) rootView, ivGanPoint, llGan, rlGanItem,
          tvGan, tvGanJx);
    }
    // Reached only by a break. id names the first of the four searched children that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
