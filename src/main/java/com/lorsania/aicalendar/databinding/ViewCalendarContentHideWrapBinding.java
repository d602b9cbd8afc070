/*
 * Binds a layout that holds seven included calendar content hide rows, week_hide_1 to week_hide_7,
 * and keeps one ViewCalendarContentHideBinding for each. bind finds each included root by id and
 * passes it to ViewCalendarContentHideBinding.bind, so each row's own children are checked as
 * well. A missing row root stops bind with an error naming its week_hide id. A row missing one of
 * its own children fails inside the nested bind, naming that child's id instead. inflate always
 * ends in bind.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ViewCalendarContentHideWrapBinding implements ViewBinding {
  /**
   * The view given to bind, exposed through getRoot. Each weekHide binding's root lies below it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A full nested binding, not a plain view, so callers reach a row's children as weekHide1.tvZhi
   * and similar, and its root through weekHide1.getRoot().
   */
  @NonNull
  public final ViewCalendarContentHideBinding weekHide1;

  @NonNull
  public final ViewCalendarContentHideBinding weekHide2;

  @NonNull
  public final ViewCalendarContentHideBinding weekHide3;

  @NonNull
  public final ViewCalendarContentHideBinding weekHide4;

  @NonNull
  public final ViewCalendarContentHideBinding weekHide5;

  @NonNull
  public final ViewCalendarContentHideBinding weekHide6;

  @NonNull
  public final ViewCalendarContentHideBinding weekHide7;

  /**
   * Private, so every instance comes from bind with all seven row bindings built.
   */
  private ViewCalendarContentHideWrapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewCalendarContentHideBinding weekHide1,
      @NonNull ViewCalendarContentHideBinding weekHide2,
      @NonNull ViewCalendarContentHideBinding weekHide3,
      @NonNull ViewCalendarContentHideBinding weekHide4,
      @NonNull ViewCalendarContentHideBinding weekHide5,
      @NonNull ViewCalendarContentHideBinding weekHide6,
      @NonNull ViewCalendarContentHideBinding weekHide7) {
    this.rootView = rootView;
    this.weekHide1 = weekHide1;
    this.weekHide2 = weekHide2;
    this.weekHide3 = weekHide3;
    this.weekHide4 = weekHide4;
    this.weekHide5 = weekHide5;
    this.weekHide6 = weekHide6;
    this.weekHide7 = weekHide7;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarContentHideWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarContentHideWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind requires. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_calendar_content_hide_wrap, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarContentHideWrapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the current row before each search, so a break reports that row. Rows after the
    // first missing one are not looked up.
    missingId: {
      id = R.id.week_hide_1;
      // Found as a plain View because only the nested bind below needs its type. That bind
      // requires it to be a LinearLayoutCompat.
      View weekHide1 = ViewBindings.findChildViewById(rootView, id);
      if (weekHide1 == null) {
        break missingId;
      }
      // May throw from inside ViewCalendarContentHideBinding.bind. The message then names the
      // row's missing child, such as tv_zhi, rather than week_hide_1.
      ViewCalendarContentHideBinding binding_weekHide1 = ViewCalendarContentHideBinding.bind(weekHide1);

      id = R.id.week_hide_2;
      View weekHide2 = ViewBindings.findChildViewById(rootView, id);
      if (weekHide2 == null) {
        break missingId;
      }
      ViewCalendarContentHideBinding binding_weekHide2 = ViewCalendarContentHideBinding.bind(weekHide2);

      id = R.id.week_hide_3;
      View weekHide3 = ViewBindings.findChildViewById(rootView, id);
      if (weekHide3 == null) {
        break missingId;
      }
      ViewCalendarContentHideBinding binding_weekHide3 = ViewCalendarContentHideBinding.bind(weekHide3);

      id = R.id.week_hide_4;
      View weekHide4 = ViewBindings.findChildViewById(rootView, id);
      if (weekHide4 == null) {
        break missingId;
      }
      ViewCalendarContentHideBinding binding_weekHide4 = ViewCalendarContentHideBinding.bind(weekHide4);

      id = R.id.week_hide_5;
      View weekHide5 = ViewBindings.findChildViewById(rootView, id);
      if (weekHide5 == null) {
        break missingId;
      }
      ViewCalendarContentHideBinding binding_weekHide5 = ViewCalendarContentHideBinding.bind(weekHide5);

      id = R.id.week_hide_6;
      View weekHide6 = ViewBindings.findChildViewById(rootView, id);
      if (weekHide6 == null) {
        break missingId;
      }
      ViewCalendarContentHideBinding binding_weekHide6 = ViewCalendarContentHideBinding.bind(weekHide6);

      id = R.id.week_hide_7;
      View weekHide7 = ViewBindings.findChildViewById(rootView, id);
      if (weekHide7 == null) {
        break missingId;
      }
      ViewCalendarContentHideBinding binding_weekHide7 = ViewCalendarContentHideBinding.bind(weekHide7);

      // Reached only when all seven rows and all of their own children were found.
      return new ViewCalendarContentHideWrapBinding((LinearLayoutCompat) rootView,
          binding_weekHide1, binding_weekHide2, binding_weekHide3, binding_weekHide4,
          binding_weekHide5, binding_weekHide6, binding_weekHide7);
    }
    // Only row-level misses reach this line. A child missing inside a row has already thrown from
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
