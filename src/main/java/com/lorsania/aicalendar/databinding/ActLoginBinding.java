/*
 * Holds typed references to the views of the act_login layout so callers can use them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.act_login and hands
 * its root to bind. bind looks up each required child by id, wraps the included navigation bar in
 * its own ViewNavBarBinding, and only then constructs the object. A missing child stops binding
 * with a NullPointerException naming that id, so an instance never holds an absent view, and its
 * final references never change afterwards.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatCheckBox chkProtocol;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  /**
   * This is a nested binding, not a view. The included layout's root is navBar.getRoot(), the view
   * found under R.id.nav_bar.
   */
  @NonNull
  public final ViewNavBarBinding navBar;

  @NonNull
  public final AppCompatButton tvGetCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * The constructor is private, so bind, which has already checked every view, is the only way in.
   * Arguments arrive in field order.
   */
  private ActLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnLogin,
      @NonNull AppCompatCheckBox chkProtocol, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText editPhone, @NonNull ImageView ivCode, @NonNull ImageView ivPhone,
      @NonNull ViewNavBarBinding navBar, @NonNull AppCompatButton tvGetCode,
      @NonNull TextView tvLabel, @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chkProtocol = chkProtocol;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.navBar = navBar;
    this.tvGetCode = tvGetCode;
    this.tvLabel = tvLabel;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false even when attaching. The parent only lends its
    // layout params during inflation, and addView attaches explicitly, so bind always receives the
    // layout's own root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each null lookup breaks out with id still holding the id just tried, so the
    // code after the block knows which view was missing. Reaching the return skips the throw.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the root's children, not the root itself. Its generic result is
      // cast to the declared type at this assignment, so a view of another class under this id
      // throws ClassCastException.
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chk_protocol;
      AppCompatCheckBox chkProtocol = ViewBindings.findChildViewById(rootView, id);
      if (chkProtocol == null) {
        break missingId;
      }

      id = R.id.edit_code;
      AppCompatEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The include is bound here, so its own children are resolved before tv_get_code is looked
      // up.
      ViewNavBarBinding binding_navBar = ViewNavBarBinding.bind(navBar);

      id = R.id.tv_get_code;
      AppCompatButton tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new ActLoginBinding((LinearLayoutCompat) rootView, btnLogin, chkProtocol, editCode,
          editPhone, ivCode, ivPhone, binding_navBar, tvGetCode, tvLabel, tvPrivacy, tvProtocol);
    }
    // Lookups run in field order. If both tv_label and tv_protocol were missing, the checks stop
    // at tv_label, and the message names only that resource, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
