/*
 * Binds view_main_time_layout into fifteen final fields: text views, AppCompatTextViews,
 * LinearLayoutCompats and RelativeLayouts that callers fill directly. The inflate overloads
 * inflate the layout, optionally attach it, and pass the root to bind. bind can also be called
 * alone on an existing view. bind looks up each id in a fixed order, stops at the first one that
 * is absent and throws with that id's resource name. The root is cast to LinearLayoutCompat only
 * after all lookups succeed.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ViewMainTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as TextView, so the lookup in bind casts the view under iv_time_ji to TextView; any
   * other class there throws ClassCastException.
   */
  @NonNull
  public final TextView ivTimeJi;

  @NonNull
  public final TextView ivTimeYi;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final LinearLayoutCompat llTimeLayout;

  @NonNull
  public final RelativeLayout rlTimeLayout;

  @NonNull
  public final RelativeLayout rlYj;

  @NonNull
  public final TextView tvCurrentGan;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvCurrentZhi;

  @NonNull
  public final TextView tvTimeBetween;

  @NonNull
  public final TextView tvTimeGan;

  @NonNull
  public final TextView tvTimeGanJx;

  @NonNull
  public final TextView tvTimeGod;

  /**
   * The desc fields are AppCompatTextView, so the views under tv_time_ji_desc and tv_time_yi_desc
   * must be that class or a subclass for the casts in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvTimeJiDesc;

  @NonNull
  public final AppCompatTextView tvTimeYiDesc;

  private ViewMainTimeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView ivTimeJi, @NonNull TextView ivTimeYi, @NonNull LinearLayoutCompat llTime,
      @NonNull LinearLayoutCompat llTimeLayout, @NonNull RelativeLayout rlTimeLayout,
      @NonNull RelativeLayout rlYj, @NonNull TextView tvCurrentGan, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvCurrentZhi, @NonNull TextView tvTimeBetween, @NonNull TextView tvTimeGan,
      @NonNull TextView tvTimeGanJx, @NonNull TextView tvTimeGod,
      @NonNull AppCompatTextView tvTimeJiDesc, @NonNull AppCompatTextView tvTimeYiDesc) {
    this.rootView = rootView;
    this.ivTimeJi = ivTimeJi;
    this.ivTimeYi = ivTimeYi;
    this.llTime = llTime;
    this.llTimeLayout = llTimeLayout;
    this.rlTimeLayout = rlTimeLayout;
    this.rlYj = rlYj;
    this.tvCurrentGan = tvCurrentGan;
    this.tvCurrentTime = tvCurrentTime;
    this.tvCurrentZhi = tvCurrentZhi;
    this.tvTimeBetween = tvTimeBetween;
    this.tvTimeGan = tvTimeGan;
    this.tvTimeGanJx = tvTimeGanJx;
    this.tvTimeGod = tvTimeGod;
    this.tvTimeJiDesc = tvTimeJiDesc;
    this.tvTimeYiDesc = tvTimeYiDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false applies the parent's layout parameters without attaching
    // the view; the addView below attaches on request and throws a NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.view_main_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so after a break it holds the one lookup that
    // returned null; if both rl_yj and tv_time_god were absent, rl_yj would be reported because it
    // is searched first.
    missingId: {
      id = R.id.iv_time_ji;
      TextView ivTimeJi = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeJi == null) {
        break missingId;
      }

      id = R.id.iv_time_yi;
      TextView ivTimeYi = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeYi == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_layout;
      LinearLayoutCompat llTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_time_layout;
      RelativeLayout rlTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_yj;
      RelativeLayout rlYj = ViewBindings.findChildViewById(rootView, id);
      if (rlYj == null) {
        break missingId;
      }

      id = R.id.tv_current_gan;
      TextView tvCurrentGan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGan == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_current_zhi;
      TextView tvCurrentZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentZhi == null) {
        break missingId;
      }

      id = R.id.tv_time_between;
      TextView tvTimeBetween = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBetween == null) {
        break missingId;
      }

      id = R.id.tv_time_gan;
      TextView tvTimeGan = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGan == null) {
        break missingId;
      }

      id = R.id.tv_time_gan_jx;
      TextView tvTimeGanJx = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGanJx == null) {
        break missingId;
      }

      id = R.id.tv_time_god;
      TextView tvTimeGod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGod == null) {
        break missingId;
      }

      id = R.id.tv_time_ji_desc;
      AppCompatTextView tvTimeJiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeJiDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_yi_desc;
      AppCompatTextView tvTimeYiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYiDesc == null) {
        break missingId;
      }

      // All fifteen children are found before the root is cast, so a root of the wrong type raises
      // ClassCastException only after every lookup succeeded.
      return new ViewMainTimeLayoutBinding((LinearLayoutCompat) rootView, ivTimeJi, ivTimeYi,
          llTime, llTimeLayout, rlTimeLayout, rlYj, tvCurrentGan, tvCurrentTime, tvCurrentZhi,
          tvTimeBetween, tvTimeGan, tvTimeGanJx, tvTimeGod, tvTimeJiDesc, tvTimeYiDesc);
    }
    // For a missing tv_time_god the message reads "Missing required view with ID: " followed by
    // the name getResourceName returns, in the form package:id/tv_time_god; the error is raised as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
