/*
 * Binds one calendar content hide layout to typed fields for its iv_gan and iv_zhi image views,
 * the tv_gan and tv_zhi text views, and a group of tv_week_* views. inflate always finishes by
 * passing the new root to bind, and bind can also be called on a view that is already inflated.
 * bind checks twelve child ids in a fixed order and returns a fully filled binding, or throws
 * naming the first missing id. The wrap binding calls this bind once for each of its included
 * rows.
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

public final class ViewCalendarContentHideBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot and also stored in llContent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the content binding, ivGan and ivZhi are typed AppCompatImageView here, so the layout
   * must supply image views under these ids.
   */
  @NonNull
  public final AppCompatImageView ivGan;

  @NonNull
  public final AppCompatImageView ivZhi;

  /**
   * The root view itself, not a separate child, so it refers to the same object as getRoot().
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvGan;

  @NonNull
  public final RelativeLayout tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final RelativeLayout tvWeek5;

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

  private ViewCalendarContentHideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivGan, @NonNull AppCompatImageView ivZhi,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvGan,
      @NonNull RelativeLayout tvWeek3, @NonNull TextView tvWeek4, @NonNull RelativeLayout tvWeek5,
      @NonNull TextView tvWeek5Jx, @NonNull TextView tvWeek5Txt, @NonNull TextView tvWeek6,
      @NonNull TextView tvWeek7, @NonNull TextView tvWeek8, @NonNull TextView tvZhi) {
    this.rootView = rootView;
    this.ivGan = ivGan;
    this.ivZhi = ivZhi;
    this.llContent = llContent;
    this.tvGan = tvGan;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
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
  public static ViewCalendarContentHideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarContentHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root instead of parent. parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.view_calendar_content_hide, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarContentHideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.iv_gan;
      // The assignment casts the generic result, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      AppCompatImageView ivGan = ViewBindings.findChildViewById(rootView, id);
      if (ivGan == null) {
        break missingId;
      }

      id = R.id.iv_zhi;
      AppCompatImageView ivZhi = ViewBindings.findChildViewById(rootView, id);
      if (ivZhi == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this step never breaks. A root of another
      // type throws ClassCastException.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      id = R.id.tv_gan;
      TextView tvGan = ViewBindings.findChildViewById(rootView, id);
      if (tvGan == null) {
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

      id = R.id.tv_week_5;
      RelativeLayout tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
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

      // Reached only after all twelve lookups succeed.
      return new ViewCalendarContentHideBinding((LinearLayoutCompat) rootView, ivGan, ivZhi,
          llContent, tvGan, tvWeek3, tvWeek4, tvWeek5, tvWeek5Jx, tvWeek5Txt, tvWeek6, tvWeek7,
          tvWeek8, tvZhi);
    }
    // getResourceName turns the int id into its full package:id/name form, for example ending in
    // id/tv_week_5 when tv_week_5 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
