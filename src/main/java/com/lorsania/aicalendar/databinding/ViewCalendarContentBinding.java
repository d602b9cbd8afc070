/*
 * Binds the calendar content layout to typed fields for its day, gan and zhi, lunar day and
 * tv_week_* views. The layout can be inflated through inflate, which always hands the new root to
 * bind, or an existing view can be passed to bind directly. bind looks up sixteen children by id
 * in a fixed order and builds the binding only when every one is found. Otherwise it throws,
 * naming the first missing id. llContent is not looked up: it is the root view itself.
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

public final class ViewCalendarContentBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot and also stored in llContent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView ivGan;

  @NonNull
  public final AppCompatTextView ivZhi;

  /**
   * Always the same object as the root, because bind casts rootView into this field instead of
   * searching for it. Changes made through llContent therefore apply to getRoot() as well.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGan;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvToMe;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final RelativeLayout tvWeek2;

  @NonNull
  public final RelativeLayout tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5Jx;

  @NonNull
  public final TextView tvWeek5Txt;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  @NonNull
  public final TextView tvWeek8;

  @NonNull
  public final TextView tvZhi;

  /**
   * Private, so instances come only from bind after every required child has been found and
   * type-checked.
   */
  private ViewCalendarContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ivGan, @NonNull AppCompatTextView ivZhi,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvDay, @NonNull TextView tvGan,
      @NonNull TextView tvLunarDay, @NonNull TextView tvToMe, @NonNull TextView tvWeek1,
      @NonNull RelativeLayout tvWeek2, @NonNull RelativeLayout tvWeek3, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek5Jx, @NonNull TextView tvWeek5Txt, @NonNull TextView tvWeek6,
      @NonNull TextView tvWeek7, @NonNull TextView tvWeek8, @NonNull TextView tvZhi) {
    this.rootView = rootView;
    this.ivGan = ivGan;
    this.ivZhi = ivZhi;
    this.llContent = llContent;
    this.tvDay = tvDay;
    this.tvGan = tvGan;
    this.tvLunarDay = tvLunarDay;
    this.tvToMe = tvToMe;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5Jx = tvWeek5Jx;
    this.tvWeek5Txt = tvWeek5Txt;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.tvWeek8 = tvWeek8;
    this.tvZhi = tvZhi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent,
    // which is what bind needs. parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_calendar_content, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names exactly the view that was missing.
    // Later views are not checked.
    missingId: {
      id = R.id.iv_gan;
      // The assignment casts the generic result, so a view with this id but of another class
      // throws ClassCastException instead of being reported as missing.
      AppCompatTextView ivGan = ViewBindings.findChildViewById(rootView, id);
      if (ivGan == null) {
        break missingId;
      }

      id = R.id.iv_zhi;
      AppCompatTextView ivZhi = ViewBindings.findChildViewById(rootView, id);
      if (ivZhi == null) {
        break missingId;
      }

      // The root id is not searched for, so this step cannot fail. A root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_gan;
      TextView tvGan = ViewBindings.findChildViewById(rootView, id);
      if (tvGan == null) {
        break missingId;
      }

      id = R.id.tv_lunar_day;
      TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tv_to_me;
      TextView tvToMe = ViewBindings.findChildViewById(rootView, id);
      if (tvToMe == null) {
        break missingId;
      }

      id = R.id.tv_week_1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      // tvWeek2 and tvWeek3 are typed RelativeLayout here, so code using these fields gets no
      // TextView methods on them.
      RelativeLayout tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      RelativeLayout tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_5_jx;
      TextView tvWeek5Jx = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5Jx == null) {
        break missingId;
      }

      id = R.id.tv_week5_txt;
      TextView tvWeek5Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5Txt == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_week_7;
      TextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek7 == null) {
        break missingId;
      }

      id = R.id.tv_week_8;
      TextView tvWeek8 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek8 == null) {
        break missingId;
      }

      id = R.id.tv_zhi;
      TextView tvZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned non-null views, so every field of the
      // new binding is set.
      return new ViewCalendarContentBinding((LinearLayoutCompat) rootView, ivGan, ivZhi, llContent,
          tvDay, tvGan, tvLunarDay, tvToMe, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5Jx,
          tvWeek5Txt, tvWeek6, tvWeek7, tvWeek8, tvZhi);
    }
    // For example, a missing tv_zhi is reported as com.lorsania.aicalendar:id/tv_zhi.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the promise that every field of a returned binding
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
