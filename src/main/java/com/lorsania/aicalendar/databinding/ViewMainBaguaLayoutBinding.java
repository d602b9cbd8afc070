/*
 * Binds the view_main_bagua_layout hierarchy to six final fields, two image views and four text
 * views, each looked up once by id and then read directly by callers. inflate inflates the layout
 * without attaching it, adds it to the parent only when asked, and passes the root to bind.
 * Callers that already have the view call bind directly. No field here aliases the root.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ViewMainBaguaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivGod1;

  @NonNull
  public final ImageView ivGod2;

  @NonNull
  public final TextView tvGod1Info;

  @NonNull
  public final TextView tvGod1Title;

  @NonNull
  public final TextView tvGod2Info;

  @NonNull
  public final TextView tvGod2Title;

  private ViewMainBaguaLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivGod1, @NonNull ImageView ivGod2, @NonNull TextView tvGod1Info,
      @NonNull TextView tvGod1Title, @NonNull TextView tvGod2Info, @NonNull TextView tvGod2Title) {
    this.rootView = rootView;
    this.ivGod1 = ivGod1;
    this.ivGod2 = ivGod2;
    this.tvGod1Info = tvGod1Info;
    this.tvGod1Title = tvGod1Title;
    this.tvGod2Info = tvGod2Info;
    this.tvGod2Title = tvGod2Title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBaguaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBaguaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching is left to the addView below,
    // which throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_main_bagua_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBaguaLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each search so that a break leaves it naming the view that was not
    // found; the fixed order means that with both god images missing, iv_god1 is the one reported.
    int id;
    missingId: {
      id = R.id.iv_god1;
      ImageView ivGod1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod1 == null) {
        break missingId;
      }

      id = R.id.iv_god2;
      ImageView ivGod2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod2 == null) {
        break missingId;
      }

      id = R.id.tv_god1_info;
      TextView tvGod1Info = ViewBindings.findChildViewById(rootView, id);
      if (tvGod1Info == null) {
        break missingId;
      }

      id = R.id.tv_god1_title;
      TextView tvGod1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvGod1Title == null) {
        break missingId;
      }

      id = R.id.tv_god2_info;
      TextView tvGod2Info = ViewBindings.findChildViewById(rootView, id);
      if (tvGod2Info == null) {
        break missingId;
      }

      id = R.id.tv_god2_title;
      TextView tvGod2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvGod2Title == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type shows up
      // as ClassCastException only once every child was found.
      return new ViewMainBaguaLayoutBinding((LinearLayoutCompat) rootView, ivGod1, ivGod2,
          tvGod1Info, tvGod1Title, tvGod2Info, tvGod2Title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // A missing view is reported as a NullPointerException, so code that catches by type must
    // expect that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
