/*
 * Binds the popup_archives_relation layout: a LinearLayoutCompat root with a button, a
 * RecyclerView and a RelativeLayout, exposed as public final fields. Callers get an instance from
 * inflate, which inflates the layout and then calls bind, or from bind directly on an existing
 * view. bind checks the three children in order and fails on the first one missing, so the
 * constructor only ever receives found views.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

@SuppressWarnings("all")
public final class PopupArchivesRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RecyclerView rbRelation;

  @NonNull
  public final RelativeLayout rlClose;

  private PopupArchivesRelationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull RecyclerView rbRelation,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rbRelation = rbRelation;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupArchivesRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupArchivesRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root to parent only when asked;
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.popup_archives_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupArchivesRelationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id so the error path below can report which one failed.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rb_relation;
      RecyclerView rbRelation = ViewBindings.findChildViewById(rootView, id);
      if (rbRelation == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayoutCompat.
      return new PopupArchivesRelationBinding((LinearLayoutCompat) rootView, btnConfirm, rbRelation,
          rlClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
