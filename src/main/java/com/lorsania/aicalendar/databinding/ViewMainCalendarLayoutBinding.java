/*
 * Holds typed references into view_main_calendar_layout: ten child views plus calendarTip, a
 * nested ViewCalendarTipBinding built from the view under calendar_tip. Callers get an instance
 * through either inflate overload, both of which end in bind, or by calling bind on an existing
 * root. bind resolves children in a fixed order and stops at the first absent one, so that order
 * decides which id an error names. The nested binding is built before any later lookup, so a
 * failure inside it is raised first.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;
import com.lorsania.aicalendar.widget.GestureLinearLayout;

public final class ViewMainCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the other fields this is a binding, not a View; its own fields reach into the subtree
   * found under calendar_tip.
   */
  @NonNull
  public final ViewCalendarTipBinding calendarTip;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final ImageView ivUserShow;

  @NonNull
  public final GestureLinearLayout llCalendarWeekWrap;

  @NonNull
  public final LinearLayoutCompat llCalendarWrap;

  @NonNull
  public final RelativeLayout rlCalendarExpand;

  @NonNull
  public final RelativeLayout rlShowInfo;

  @NonNull
  public final TextView tvDayInfo;

  @NonNull
  public final TextView tvLunarDayInfo;

  @NonNull
  public final TextView tvLunarYearInfo;

  @NonNull
  public final TextView tvUserInfo;

  private ViewMainCalendarLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewCalendarTipBinding calendarTip, @NonNull AppCompatImageView ivExpand,
      @NonNull ImageView ivUserShow, @NonNull GestureLinearLayout llCalendarWeekWrap,
      @NonNull LinearLayoutCompat llCalendarWrap, @NonNull RelativeLayout rlCalendarExpand,
      @NonNull RelativeLayout rlShowInfo, @NonNull TextView tvDayInfo,
      @NonNull TextView tvLunarDayInfo, @NonNull TextView tvLunarYearInfo,
      @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.calendarTip = calendarTip;
    this.ivExpand = ivExpand;
    this.ivUserShow = ivUserShow;
    this.llCalendarWeekWrap = llCalendarWeekWrap;
    this.llCalendarWrap = llCalendarWrap;
    this.rlCalendarExpand = rlCalendarExpand;
    this.rlShowInfo = rlShowInfo;
    this.tvDayInfo = tvDayInfo;
    this.tvLunarDayInfo = tvLunarDayInfo;
    this.tvLunarYearInfo = tvLunarYearInfo;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters without attaching;
    // the addView below attaches only when asked and throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.view_main_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainCalendarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one returns null the break leaves id naming
    // that view and the error after the block reports it.
    missingId: {
      id = R.id.calendar_tip;
      // Taken as a plain View because it is only handed to ViewCalendarTipBinding.bind, which does
      // its own typed lookups inside that subtree.
      View calendarTip = ViewBindings.findChildViewById(rootView, id);
      if (calendarTip == null) {
        break missingId;
      }
      // This runs before iv_expand is searched; if the nested bind throws, its exception leaves
      // this method and none of the remaining ten lookups happen.
      ViewCalendarTipBinding binding_calendarTip = ViewCalendarTipBinding.bind(calendarTip);

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_user_show;
      ImageView ivUserShow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserShow == null) {
        break missingId;
      }

      id = R.id.ll_calendar_week_wrap;
      // The generic lookup casts to GestureLinearLayout at this assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-view path.
      GestureLinearLayout llCalendarWeekWrap = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarWeekWrap == null) {
        break missingId;
      }

      id = R.id.ll_calendar_wrap;
      LinearLayoutCompat llCalendarWrap = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarWrap == null) {
        break missingId;
      }

      id = R.id.rl_calendar_expand;
      RelativeLayout rlCalendarExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendarExpand == null) {
        break missingId;
      }

      id = R.id.rl_show_info;
      RelativeLayout rlShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlShowInfo == null) {
        break missingId;
      }

      id = R.id.tv_day_info;
      TextView tvDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayInfo == null) {
        break missingId;
      }

      id = R.id.tv_lunar_day_info;
      TextView tvLunarDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDayInfo == null) {
        break missingId;
      }

      id = R.id.tv_lunar_year_info;
      TextView tvLunarYearInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYearInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // LinearLayoutCompat fails last, with ClassCastException.
      return new ViewMainCalendarLayoutBinding((LinearLayoutCompat) rootView, binding_calendarTip,
          ivExpand, ivUserShow, llCalendarWeekWrap, llCalendarWrap, rlCalendarExpand, rlShowInfo,
          tvDayInfo, tvLunarDayInfo, tvLunarYearInfo, tvUserInfo);
    }
    // getResourceName gives the full package:type/entry name of the id left by the last failed
    // step; the view that is missing is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
