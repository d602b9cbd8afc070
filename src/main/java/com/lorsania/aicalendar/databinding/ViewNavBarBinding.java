/*
 * Binds the view_nav_bar resource to typed references for its navigation buttons, title and share
 * icon. Both inflate overloads build the tree and pass its root to bind. bind resolves fourteen
 * children by resource ID and builds an immutable holder only when all are present. rlNav is not
 * looked up; it is the root itself, so rlNav and getRoot return the same object. A missing child
 * ends bind with a NullPointerException naming the first absent ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ViewNavBarBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlCloseShare;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through rlNav or through
   * getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final RelativeLayout rlNavAdd;

  @NonNull
  public final RelativeLayout rlNavBack;

  @NonNull
  public final RelativeLayout rlNavClose;

  @NonNull
  public final RelativeLayout rlNavDel;

  @NonNull
  public final RelativeLayout rlNavSetting;

  @NonNull
  public final RelativeLayout rlNavShare;

  @NonNull
  public final RelativeLayout rlNavSkip;

  @NonNull
  public final RelativeLayout rlNavUser;

  @NonNull
  public final RelativeLayout rlNavWithdraw;

  @NonNull
  public final TextView tvNavAdd;

  @NonNull
  public final AppCompatTextView tvNavTitle;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ViewNavBarBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivShare,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlCloseShare,
      @NonNull RelativeLayout rlNav, @NonNull RelativeLayout rlNavAdd,
      @NonNull RelativeLayout rlNavBack, @NonNull RelativeLayout rlNavClose,
      @NonNull RelativeLayout rlNavDel, @NonNull RelativeLayout rlNavSetting,
      @NonNull RelativeLayout rlNavShare, @NonNull RelativeLayout rlNavSkip,
      @NonNull RelativeLayout rlNavUser, @NonNull RelativeLayout rlNavWithdraw,
      @NonNull TextView tvNavAdd, @NonNull AppCompatTextView tvNavTitle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.rlClose = rlClose;
    this.rlCloseShare = rlCloseShare;
    this.rlNav = rlNav;
    this.rlNavAdd = rlNavAdd;
    this.rlNavBack = rlNavBack;
    this.rlNavClose = rlNavClose;
    this.rlNavDel = rlNavDel;
    this.rlNavSetting = rlNavSetting;
    this.rlNavShare = rlNavShare;
    this.rlNavSkip = rlNavSkip;
    this.rlNavUser = rlNavUser;
    this.rlNavWithdraw = rlNavWithdraw;
    this.tvNavAdd = tvNavAdd;
    this.tvNavTitle = tvNavTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's XML layout_ attributes have no parent
    // LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the LayoutParams type. Attaching happens below, so the returned
    // view is the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.view_nav_bar, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView runs on null and throws
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavBarBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that could not be found.
    int id;
    // A break jumps past the return to the throw at the end. Only the path where all fourteen
    // lookups succeed builds a binding.
    missingId: {
      id = R.id.iv_share;
      // The search covers descendants only, and the result is cast to AppCompatImageView, so a
      // view of another class with this ID throws ClassCastException.
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_close_share;
      RelativeLayout rlCloseShare = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseShare == null) {
        break missingId;
      }

      // The root layout itself is the rl_nav view
      RelativeLayout rlNav = (RelativeLayout) rootView;

      // findChildViewById never matches the root, so rlNav comes from the direct cast above and
      // needs no null check. That cast runs after only three lookups, so a root that is not a
      // RelativeLayout throws ClassCastException there, before the remaining IDs are checked.
      id = R.id.rl_nav_add;
      RelativeLayout rlNavAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlNavAdd == null) {
        break missingId;
      }

      id = R.id.rl_nav_back;
      RelativeLayout rlNavBack = ViewBindings.findChildViewById(rootView, id);
      if (rlNavBack == null) {
        break missingId;
      }

      id = R.id.rl_nav_close;
      RelativeLayout rlNavClose = ViewBindings.findChildViewById(rootView, id);
      if (rlNavClose == null) {
        break missingId;
      }

      id = R.id.rl_nav_del;
      RelativeLayout rlNavDel = ViewBindings.findChildViewById(rootView, id);
      if (rlNavDel == null) {
        break missingId;
      }

      id = R.id.rl_nav_setting;
      RelativeLayout rlNavSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlNavSetting == null) {
        break missingId;
      }

      id = R.id.rl_nav_share;
      RelativeLayout rlNavShare = ViewBindings.findChildViewById(rootView, id);
      if (rlNavShare == null) {
        break missingId;
      }

      id = R.id.rl_nav_skip;
      RelativeLayout rlNavSkip = ViewBindings.findChildViewById(rootView, id);
      if (rlNavSkip == null) {
        break missingId;
      }

      id = R.id.rl_nav_user;
      RelativeLayout rlNavUser = ViewBindings.findChildViewById(rootView, id);
      if (rlNavUser == null) {
        break missingId;
      }

      id = R.id.rl_nav_withdraw;
      RelativeLayout rlNavWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rlNavWithdraw == null) {
        break missingId;
      }

      // tvNavAdd is a plain TextView while tvNavTitle is an AppCompatTextView. Each found view
      // must be of its field's type or the cast fails.
      id = R.id.tv_nav_add;
      TextView tvNavAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNavAdd == null) {
        break missingId;
      }

      id = R.id.tv_nav_title;
      AppCompatTextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as rlNav.
      return new ViewNavBarBinding((RelativeLayout) rootView, ivShare, rlClose, rlCloseShare, rlNav,
          rlNavAdd, rlNavBack, rlNavClose, rlNavDel, rlNavSetting, rlNavShare, rlNavSkip, rlNavUser,
          rlNavWithdraw, tvNavAdd, tvNavTitle);
    }
    // Converts the last ID tried into its resource name for the message. This throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
