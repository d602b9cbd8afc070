/*
 * Binds view_main_ai_layout, a LinearLayoutCompat root, to an ImageView, a nested
 * LinearLayoutCompat and a PrinterTextView found by id. The root is exposed both as getRoot() and
 * as llItem. inflate creates the tree and passes it to bind. bind looks up iv_ai_tip, line_chart
 * and tv_ai_info in that order and throws a NullPointerException naming the first one missing.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;
import com.lorsania.aicalendar.widget.PrinterTextView;

public final class ViewMainAiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAiTip;

  /**
   * Typed as a LinearLayoutCompat and found by id line_chart. Callers get a layout container
   * through this field, not a chart widget.
   */
  @NonNull
  public final LinearLayoutCompat lineChart;

  /**
   * Same object as getRoot(). It is set by a cast in bind and never looked up.
   */
  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final PrinterTextView tvAiInfo;

  private ViewMainAiLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAiTip, @NonNull LinearLayoutCompat lineChart,
      @NonNull LinearLayoutCompat llItem, @NonNull PrinterTextView tvAiInfo) {
    this.rootView = rootView;
    this.ivAiTip = ivAiTip;
    this.lineChart = lineChart;
    this.llItem = llItem;
    this.tvAiInfo = tvAiInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_main_ai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainAiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ai_tip;
      ImageView ivAiTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTip == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LinearLayoutCompat lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it cannot trigger the missing-id error. A root of
      // another type throws ClassCastException here.
      LinearLayoutCompat llItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_ai_info;
      // findChildViewById is generic, so a tv_ai_info view that is not a PrinterTextView fails
      // with ClassCastException, not the missing-id message.
      PrinterTextView tvAiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAiInfo == null) {
        break missingId;
      }

      return new ViewMainAiLayoutBinding((LinearLayoutCompat) rootView, ivAiTip, lineChart, llItem,
          tvAiInfo);
    }
    // Reached only by a break. id names the first missing view among iv_ai_tip, line_chart and
    // tv_ai_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
