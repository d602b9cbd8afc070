/*
 * Binds the view_main_yj_layout resource to typed references, so callers reach its thirteen child
 * views without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by resource ID and builds an immutable holder only when every child
 * is present. Its public final fields keep those references. bind also accepts a view that is
 * already inflated, so all entry points run the same check. A missing child stops construction
 * with a NullPointerException that names the first absent ID.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ViewMainYjLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot with its concrete
   * LinearLayoutCompat type instead of plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivChildPzJx;

  @NonNull
  public final AppCompatImageView ivManPzJx;

  @NonNull
  public final AppCompatImageView ivPzChild;

  @NonNull
  public final AppCompatImageView ivPzMan;

  /**
   * A nested LinearLayoutCompat found below the root. The lookups never match the root itself, so
   * this is always a different object from rootView even though the types match.
   */
  @NonNull
  public final LinearLayoutCompat llLunarDay;

  @NonNull
  public final TextView tvChildLunarDay;

  @NonNull
  public final TextView tvChildLunarLabel;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiInfo;

  @NonNull
  public final TextView tvManLunarDay;

  @NonNull
  public final TextView tvManLunarLabel;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiInfo;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ViewMainYjLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivChildPzJx, @NonNull AppCompatImageView ivManPzJx,
      @NonNull AppCompatImageView ivPzChild, @NonNull AppCompatImageView ivPzMan,
      @NonNull LinearLayoutCompat llLunarDay, @NonNull TextView tvChildLunarDay,
      @NonNull TextView tvChildLunarLabel, @NonNull TextView tvJi, @NonNull TextView tvJiInfo,
      @NonNull TextView tvManLunarDay, @NonNull TextView tvManLunarLabel, @NonNull TextView tvYi,
      @NonNull TextView tvYiInfo) {
    this.rootView = rootView;
    this.ivChildPzJx = ivChildPzJx;
    this.ivManPzJx = ivManPzJx;
    this.ivPzChild = ivPzChild;
    this.ivPzMan = ivPzMan;
    this.llLunarDay = llLunarDay;
    this.tvChildLunarDay = tvChildLunarDay;
    this.tvChildLunarLabel = tvChildLunarLabel;
    this.tvJi = tvJi;
    this.tvJiInfo = tvJiInfo;
    this.tvManLunarDay = tvManLunarDay;
    this.tvManLunarLabel = tvManLunarLabel;
    this.tvYi = tvYi;
    this.tvYiInfo = tvYiInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainYjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML get no container LayoutParams to
    // apply to, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainYjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // Attaching is done by the explicit addView below, because passing true would make inflate
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.view_main_yj_layout, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null and throws
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainYjLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break the error message names the view
    // that was not found.
    int id;
    // Every break leaves this labeled block and falls through to the throw below, skipping the
    // constructor. Only reaching the end with all thirteen views found returns a binding.
    missingId: {
      id = R.id.iv_child_pz_jx;
      // findChildViewById searches below rootView and never matches rootView itself, so null means
      // no descendant has this ID. A view with this ID but of another class fails on the implicit
      // cast with ClassCastException.
      AppCompatImageView ivChildPzJx = ViewBindings.findChildViewById(rootView, id);
      if (ivChildPzJx == null) {
        break missingId;
      }

      id = R.id.iv_man_pz_jx;
      AppCompatImageView ivManPzJx = ViewBindings.findChildViewById(rootView, id);
      if (ivManPzJx == null) {
        break missingId;
      }

      id = R.id.iv_pz_child;
      AppCompatImageView ivPzChild = ViewBindings.findChildViewById(rootView, id);
      if (ivPzChild == null) {
        break missingId;
      }

      id = R.id.iv_pz_man;
      AppCompatImageView ivPzMan = ViewBindings.findChildViewById(rootView, id);
      if (ivPzMan == null) {
        break missingId;
      }

      id = R.id.ll_lunar_day;
      LinearLayoutCompat llLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (llLunarDay == null) {
        break missingId;
      }

      id = R.id.tv_child_lunar_day;
      TextView tvChildLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvChildLunarDay == null) {
        break missingId;
      }

      id = R.id.tv_child_lunar_label;
      TextView tvChildLunarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChildLunarLabel == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the first missing view is the one reported. If tv_ji and
      // tv_yi were both absent, id holds tv_ji at the break and the message names it.
      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_ji_info;
      TextView tvJiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJiInfo == null) {
        break missingId;
      }

      id = R.id.tv_man_lunar_day;
      TextView tvManLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvManLunarDay == null) {
        break missingId;
      }

      id = R.id.tv_man_lunar_label;
      TextView tvManLunarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvManLunarLabel == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_yi_info;
      TextView tvYiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYiInfo == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat. A root of any other class throws
      // ClassCastException here, even after all children were found.
      return new ViewMainYjLayoutBinding((LinearLayoutCompat) rootView, ivChildPzJx, ivManPzJx,
          ivPzChild, ivPzMan, llLunarDay, tvChildLunarDay, tvChildLunarLabel, tvJi, tvJiInfo,
          tvManLunarDay, tvManLunarLabel, tvYi, tvYiInfo);
    }
    // Turns the numeric ID into its full resource name for the message. An ID unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
