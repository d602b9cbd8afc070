/*
 * Wraps view_item_archives_relation, a layout that is a single AppCompatTextView, so the root and
 * tvRelation are the same view object. inflate creates the view and passes it to bind, which does
 * no child lookups.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorsania.aicalendar.R;

public final class ViewItemArchivesRelationBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as getRoot(), kept as a separately named field.
   */
  @NonNull
  public final AppCompatTextView tvRelation;

  private ViewItemArchivesRelationBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvRelation) {
    this.rootView = rootView;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemArchivesRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemArchivesRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params. A true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.view_item_archives_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemArchivesRelationBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both NonNull fields. This explicit check
    // prevents that by throwing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only way bind can fail past the null check is a ClassCastException, when the view is not
    // an AppCompatTextView.
    AppCompatTextView tvRelation = (AppCompatTextView) rootView;

    return new ViewItemArchivesRelationBinding((AppCompatTextView) rootView, tvRelation);
  }
}
