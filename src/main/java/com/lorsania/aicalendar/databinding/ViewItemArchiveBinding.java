/*
 * Binds view_item_archive, whose root is a SwipeMenuLayout, to typed fields for its buttons,
 * avatar, divider, containers and text views. The root is exposed both through getRoot() and as
 * swipe. inflate creates the tree and hands it to bind. bind makes thirteen id lookups in
 * declaration order, from btn_del to tv_relation, and stops at the first missing one with a
 * NullPointerException naming it. Because every field is checked before the constructor runs, a
 * returned binding never holds a null view.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;
import com.lorsania.aicalendar.widget.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewItemArchiveBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * btnDel and btnEdit are AppCompatButtons found by the ids btn_del and btn_edit anywhere below
   * the root's children.
   */
  @NonNull
  public final AppCompatButton btnDel;

  @NonNull
  public final AppCompatButton btnEdit;

  /**
   * A CircleImageView from the de.hdodenhof library. bind relies on the generic return of
   * findChildViewById, so a view of another type under iv_avatar would fail with
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Found by id line and typed as a plain View, so no widget-specific methods are exposed through
   * it.
   */
  @NonNull
  public final View line;

  /**
   * llEight is the LinearLayoutCompat found by ll_eight. The fields tvEight1 to tvEight4 are found
   * separately by their own ids, so the code does not show that they sit inside llEight.
   */
  @NonNull
  public final LinearLayoutCompat llEight;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Same object as getRoot(). bind sets it by cast, not by lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvEight1;

  @NonNull
  public final TextView tvEight2;

  @NonNull
  public final TextView tvEight3;

  @NonNull
  public final TextView tvEight4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameInitial;

  @NonNull
  public final TextView tvRelation;

  private ViewItemArchiveBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AppCompatButton btnDel, @NonNull AppCompatButton btnEdit,
      @NonNull CircleImageView ivAvatar, @NonNull View line, @NonNull LinearLayoutCompat llEight,
      @NonNull RelativeLayout rlItem, @NonNull SwipeMenuLayout swipe, @NonNull TextView tvBirth,
      @NonNull TextView tvEight1, @NonNull TextView tvEight2, @NonNull TextView tvEight3,
      @NonNull TextView tvEight4, @NonNull TextView tvName, @NonNull TextView tvNameInitial,
      @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llEight = llEight;
    this.rlItem = rlItem;
    this.swipe = swipe;
    this.tvBirth = tvBirth;
    this.tvEight1 = tvEight1;
    this.tvEight2 = tvEight2;
    this.tvEight3 = tvEight3;
    this.tvEight4 = tvEight4;
    this.tvName = tvName;
    this.tvNameInitial = tvNameInitial;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params. The view is attached only by the addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemArchiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the thirteen failed lookups jump straight to the error code.
    // id still holds the id that failed.
    missingId: {
      id = R.id.btn_del;
      // findChildViewById searches the subtrees of the root's children, never the root itself.
      // That is why the root-level field swipe is taken by a cast instead.
      AppCompatButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_eight;
      LinearLayoutCompat llEight = ViewBindings.findChildViewById(rootView, id);
      if (llEight == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a SwipeMenuLayout. The check
      // happens before the text-view lookups, so a wrong root type shows up before any missing tv_
      // id would.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_eight1;
      TextView tvEight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEight1 == null) {
        break missingId;
      }

      id = R.id.tv_eight2;
      TextView tvEight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEight2 == null) {
        break missingId;
      }

      id = R.id.tv_eight3;
      TextView tvEight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEight3 == null) {
        break missingId;
      }

      id = R.id.tv_eight4;
      TextView tvEight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEight4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_initial;
      TextView tvNameInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvNameInitial == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // All fields are non-null here. rootView and swipe are passed as the same object.
      return new ViewItemArchiveBinding((SwipeMenuLayout) rootView, btnDel, btnEdit, ivAvatar, line,
          llEight, rlItem, swipe, tvBirth, tvEight1, tvEight2, tvEight3, tvEight4, tvName,
          tvNameInitial, tvRelation);
    }
    // For example, if every id up to tv_name exists but tv_name_initial does not, id equals
    // R.id.tv_name_initial. The message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
