/*
 * Binds one inflated bottom time picker layout to final fields for its six WheelView columns, the
 * day and time tab labels with their two line views, the cancel and confirm labels, and two
 * container layouts. Callers either call inflate, which always finishes in bind, or pass an
 * existing view straight to bind. bind looks up every required child by id and either builds the
 * binding or throws, naming the first id it could not find. The binding keeps no state beyond
 * these view references.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lorsania.aicalendar.R;

public final class ViewBottomTimePickerBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rlLunarLayout;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLunarTimeTab;

  @NonNull
  public final TextView tvTimeTab;

  @NonNull
  public final View viewLunarTimeLine;

  @NonNull
  public final View viewTimeLine;

  @NonNull
  public final WheelView year;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view is present.
   */
  private ViewBottomTimePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull RelativeLayout rlLunarLayout, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvLunarTimeTab, @NonNull TextView tvTimeTab,
      @NonNull View viewLunarTimeLine, @NonNull View viewTimeLine, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.rlLunarLayout = rlLunarLayout;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLunarTimeTab = tvLunarTimeTab;
    this.tvTimeTab = tvTimeTab;
    this.viewLunarTimeLine = viewLunarTimeLine;
    this.viewTimeLine = viewTimeLine;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: with attachToRoot true it would return the parent,
    // and bind needs the layout's own root. Passing parent here only lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.view_bottom_time_picker, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a lookup returns null, the break leaves id
    // holding that view's id, so only the first missing view in this fixed order is reported.
    missingId: {
      id = R.id.day;
      // The generic result is cast to WheelView on assignment, so a view with this id but another
      // type throws ClassCastException instead of breaking out.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_lunar_layout;
      RelativeLayout rlLunarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLunarLayout == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lunar_time_tab;
      TextView tvLunarTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarTimeTab == null) {
        break missingId;
      }

      id = R.id.tv_time_tab;
      TextView tvTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTab == null) {
        break missingId;
      }

      id = R.id.view_lunar_time_line;
      View viewLunarTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLunarTimeLine == null) {
        break missingId;
      }

      id = R.id.view_time_line;
      View viewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLine == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ViewBottomTimePickerBinding((LinearLayoutCompat) rootView, day, hour, min, month,
          rlLunarLayout, second, timepicker, tvCancel, tvConfirm, tvLunarTimeTab, tvTimeTab,
          viewLunarTimeLine, viewTimeLine, year);
    }
    // This gives the full resource name, for example com.lorsania.aicalendar:id/tv_cancel when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
