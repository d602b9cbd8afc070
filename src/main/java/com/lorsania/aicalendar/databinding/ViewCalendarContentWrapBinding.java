/*
 * Gives typed access to a LinearLayoutCompat root that holds seven week rows, each wrapped in its
 * own ViewCalendarContentBinding. Callers can inflate the view_calendar_content_wrap layout, which
 * then runs bind, or pass an already inflated view straight to bind. bind looks up week_1 to
 * week_7 in that order and hands each found view to ViewCalendarContentBinding.bind, so every row
 * must also pass that binding's own checks. If any week id is missing, the lookup stops and a
 * NullPointerException names that id. No partly filled binding is ever returned.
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

public final class ViewCalendarContentWrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the child with id week_1. The fields week2 to week7 follow the same rule
   * for week_2 to week_7.
   */
  @NonNull
  public final ViewCalendarContentBinding week1;

  @NonNull
  public final ViewCalendarContentBinding week2;

  @NonNull
  public final ViewCalendarContentBinding week3;

  @NonNull
  public final ViewCalendarContentBinding week4;

  @NonNull
  public final ViewCalendarContentBinding week5;

  @NonNull
  public final ViewCalendarContentBinding week6;

  @NonNull
  public final ViewCalendarContentBinding week7;

  private ViewCalendarContentWrapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewCalendarContentBinding week1, @NonNull ViewCalendarContentBinding week2,
      @NonNull ViewCalendarContentBinding week3, @NonNull ViewCalendarContentBinding week4,
      @NonNull ViewCalendarContentBinding week5, @NonNull ViewCalendarContentBinding week6,
      @NonNull ViewCalendarContentBinding week7) {
    this.rootView = rootView;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.week7 = week7;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static ViewCalendarContentWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarContentWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. The parent only supplies layout params, and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.view_calendar_content_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarContentWrapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. The code after the block reports that id.
    missingId: {
      id = R.id.week_1;
      View week1;
      // ViewBindings.findChildViewById searches the subtrees of the root's children but never
      // matches the root itself.
      week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates at once, before week_2 is looked up.
      ViewCalendarContentBinding binding_week1 = ViewCalendarContentBinding.bind(week1);

      id = R.id.week_2;
      View week2;
      week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }
      ViewCalendarContentBinding binding_week2 = ViewCalendarContentBinding.bind(week2);

      id = R.id.week_3;
      View week3;
      week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }
      ViewCalendarContentBinding binding_week3 = ViewCalendarContentBinding.bind(week3);

      id = R.id.week_4;
      View week4;
      week4 = ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }
      ViewCalendarContentBinding binding_week4 = ViewCalendarContentBinding.bind(week4);

      id = R.id.week_5;
      View week5;
      week5 = ViewBindings.findChildViewById(rootView, id);
      if (week5 == null) {
        break missingId;
      }
      ViewCalendarContentBinding binding_week5 = ViewCalendarContentBinding.bind(week5);

      id = R.id.week_6;
      View week6;
      week6 = ViewBindings.findChildViewById(rootView, id);
      if (week6 == null) {
        break missingId;
      }
      ViewCalendarContentBinding binding_week6 = ViewCalendarContentBinding.bind(week6);

      id = R.id.week_7;
      View week7;
      week7 = ViewBindings.findChildViewById(rootView, id);
      if (week7 == null) {
        break missingId;
      }
      ViewCalendarContentBinding binding_week7 = ViewCalendarContentBinding.bind(week7);

      // The cast requires the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after all seven rows have been bound.
      return new ViewCalendarContentWrapBinding((LinearLayoutCompat) rootView, binding_week1,
          binding_week2, binding_week3, binding_week4, binding_week5, binding_week6,
          binding_week7);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the missing child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
