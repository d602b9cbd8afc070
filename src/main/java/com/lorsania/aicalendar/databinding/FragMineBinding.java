/*
 * Holds typed references to the frag_mine layout: a LinearLayoutCompat root with a logout control,
 * two avatar images, five RelativeLayout rows and a title text. inflate builds the tree from
 * R.layout.frag_mine and hands it to bind. bind resolves each child by id in field order and
 * constructs the object only when every one is present. The first absent id ends binding with a
 * NullPointerException naming it, so every reference in an instance is non-null and fixed for its
 * lifetime.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed AppCompatTextView. The view under btn_logout must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * A separate view under its own id from ivAvatar. Both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final CircleImageView ivAvatarDef;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so only bind, after its checks, can create an instance. Arguments
   * follow field order.
   */
  private FragMineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnLogout, @NonNull CircleImageView ivAvatar,
      @NonNull CircleImageView ivAvatarDef, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlMine, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlProtocol, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivAvatar = ivAvatar;
    this.ivAvatarDef = ivAvatarDef;
    this.rlAbout = rlAbout;
    this.rlMine = rlMine;
    this.rlPrivacy = rlPrivacy;
    this.rlProtocol = rlProtocol;
    this.rlUser = rlUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the parent only supplies layout params, and addView
    // attaches when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the id just tried, so the code after the block
    // can report it. A full pass returns inside the block.
    missingId: {
      id = R.id.btn_logout;
      // findChildViewById searches the root's children, not the root itself, and the assignment
      // casts the result to the declared type.
      AppCompatTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_def;
      CircleImageView ivAvatarDef = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDef == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_protocol;
      RelativeLayout rlProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragMineBinding((LinearLayoutCompat) rootView, btnLogout, ivAvatar, ivAvatarDef,
          rlAbout, rlMine, rlPrivacy, rlProtocol, rlUser, tvTitle);
    }
    // Lookups run in field order. If rl_mine and tv_title were both missing, the checks stop at
    // rl_mine and the message names only that resource, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
