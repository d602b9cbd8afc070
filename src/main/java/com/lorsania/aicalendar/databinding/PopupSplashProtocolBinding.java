/*
 * Binds the popup_splash_protocol layout: a LinearLayoutCompat root with two buttons, an image
 * view and a text view, published as public final fields. inflate turns the layout into views and
 * passes the root to bind, which checks btn_consent, btn_refuse, iv_logo and tv_protocol in that
 * order. The binding is created only when all four are present; the first missing one ends the
 * checks and is named in a NullPointerException.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

@SuppressWarnings("all")
public final class PopupSplashProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConsent;

  @NonNull
  public final AppCompatButton btnRefuse;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvProtocol;

  private PopupSplashProtocolBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConsent, @NonNull AppCompatButton btnRefuse,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnConsent = btnConsent;
    this.btnRefuse = btnRefuse;
    this.ivLogo = ivLogo;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSplashProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSplashProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent's layout params without
    // adding it. addView below then attaches it if requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_splash_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSplashProtocolBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the error lines, with id still set to the failing
    // lookup.
    missingId: {
      id = R.id.btn_consent;
      AppCompatButton btnConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnConsent == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatButton btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new PopupSplashProtocolBinding((LinearLayoutCompat) rootView, btnConsent, btnRefuse,
          ivLogo, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
