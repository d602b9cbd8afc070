/*
 * Holds typed references to the act_main layout, whose root is a DrawerLayout. The inflate
 * overloads build the tree from R.layout.act_main and pass its root to bind. bind resolves each
 * required child in alphabetical field order, turns each of the six ViewMain sections and the nav
 * bar into a nested binding, and only then constructs the object. The first missing id aborts
 * binding with a NullPointerException naming it. Views inside a section are reached through its
 * nested binding, for example aiView.getRoot() for the section root, not through this class.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsania.aicalendar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is a nested binding for the include found under R.id.ai_view. The same pattern holds for
   * baguaView, calendarView, marqueeView, navBar, timeView and yjView.
   */
  @NonNull
  public final ViewMainAiLayoutBinding aiView;

  @NonNull
  public final ViewMainBaguaLayoutBinding baguaView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final ViewMainCalendarLayoutBinding calendarView;

  /**
   * drawer is not looked up by id. bind takes the root itself, so drawer and getRoot() return the
   * same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final CircleImageView ivUserLogin;

  /**
   * Typed as plain View, so any view class under R.id.line passes the assignment without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llAbout;

  @NonNull
  public final RelativeLayout llPrivate;

  @NonNull
  public final RelativeLayout llProtocol;

  @NonNull
  public final RelativeLayout llVersion;

  @NonNull
  public final LinearLayoutCompat llYjListWrap;

  @NonNull
  public final ViewMainMarqueeLayoutBinding marqueeView;

  @NonNull
  public final ViewNavBarBinding navBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDrawLayout;

  @NonNull
  public final RelativeLayout rlIndividuation;

  @NonNull
  public final ViewMainTimeLayoutBinding timeView;

  @NonNull
  public final TextView tvIndividuation;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewMainYjLayoutBinding yjView;

  /**
   * Takes twenty-four parameters in field order, with the root first. The nested sections arrive
   * already bound.
   */
  private ActMainBinding(@NonNull DrawerLayout rootView, @NonNull ViewMainAiLayoutBinding aiView,
      @NonNull ViewMainBaguaLayoutBinding baguaView, @NonNull AppCompatButton btnLogout,
      @NonNull ViewMainCalendarLayoutBinding calendarView, @NonNull DrawerLayout drawer,
      @NonNull CircleImageView ivUser, @NonNull CircleImageView ivUserLogin, @NonNull View line,
      @NonNull RelativeLayout llAbout, @NonNull RelativeLayout llPrivate,
      @NonNull RelativeLayout llProtocol, @NonNull RelativeLayout llVersion,
      @NonNull LinearLayoutCompat llYjListWrap, @NonNull ViewMainMarqueeLayoutBinding marqueeView,
      @NonNull ViewNavBarBinding navBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlDrawLayout, @NonNull RelativeLayout rlIndividuation,
      @NonNull ViewMainTimeLayoutBinding timeView, @NonNull TextView tvIndividuation,
      @NonNull TextView tvLogin, @NonNull TextView tvUserName, @NonNull ViewMainYjLayoutBinding yjView) {
    this.rootView = rootView;
    this.aiView = aiView;
    this.baguaView = baguaView;
    this.btnLogout = btnLogout;
    this.calendarView = calendarView;
    this.drawer = drawer;
    this.ivUser = ivUser;
    this.ivUserLogin = ivUserLogin;
    this.line = line;
    this.llAbout = llAbout;
    this.llPrivate = llPrivate;
    this.llProtocol = llProtocol;
    this.llVersion = llVersion;
    this.llYjListWrap = llYjListWrap;
    this.marqueeView = marqueeView;
    this.navBar = navBar;
    this.refreshLayout = refreshLayout;
    this.rlDrawLayout = rlDrawLayout;
    this.rlIndividuation = rlIndividuation;
    this.timeView = timeView;
    this.tvIndividuation = tvIndividuation;
    this.tvLogin = tvLogin;
    this.tvUserName = tvUserName;
    this.yjView = yjView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the parent only supplies layout params, and addView does
    // the attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. A complete pass
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ai_view;
      View aiView = ViewBindings.findChildViewById(rootView, id);
      if (aiView == null) {
        break missingId;
      }
      // Each included section is bound immediately after its root is found, so its children are
      // resolved before the next id is tried.
      ViewMainAiLayoutBinding binding_aiView = ViewMainAiLayoutBinding.bind(aiView);

      id = R.id.bagua_view;
      View baguaView = ViewBindings.findChildViewById(rootView, id);
      if (baguaView == null) {
        break missingId;
      }
      ViewMainBaguaLayoutBinding binding_baguaView = ViewMainBaguaLayoutBinding.bind(baguaView);

      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      View calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      ViewMainCalendarLayoutBinding binding_calendarView = ViewMainCalendarLayoutBinding.bind(calendarView);

      // This cast runs with no id check. A root that is not a DrawerLayout fails here with
      // ClassCastException, before iv_user is looked up.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.iv_user;
      // The view under iv_user must be a CircleImageView or a subclass, or the generic result
      // fails the assignment cast.
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user_login;
      CircleImageView ivUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_about;
      RelativeLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_private;
      RelativeLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      RelativeLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_version;
      RelativeLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_yj_list_wrap;
      // llYjListWrap is a plain LinearLayoutCompat found in this layout, distinct from the nested
      // yjView binding looked up later.
      LinearLayoutCompat llYjListWrap = ViewBindings.findChildViewById(rootView, id);
      if (llYjListWrap == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      View marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }
      ViewMainMarqueeLayoutBinding binding_marqueeView = ViewMainMarqueeLayoutBinding.bind(marqueeView);

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      ViewNavBarBinding binding_navBar = ViewNavBarBinding.bind(navBar);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_draw_layout;
      RelativeLayout rlDrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawLayout == null) {
        break missingId;
      }

      id = R.id.rl_individuation;
      RelativeLayout rlIndividuation = ViewBindings.findChildViewById(rootView, id);
      if (rlIndividuation == null) {
        break missingId;
      }

      id = R.id.time_view;
      View timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }
      ViewMainTimeLayoutBinding binding_timeView = ViewMainTimeLayoutBinding.bind(timeView);

      id = R.id.tv_individuation;
      TextView tvIndividuation = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividuation == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.yj_view;
      View yjView = ViewBindings.findChildViewById(rootView, id);
      if (yjView == null) {
        break missingId;
      }
      ViewMainYjLayoutBinding binding_yjView = ViewMainYjLayoutBinding.bind(yjView);

      // rootView is cast again although drawer already holds the same reference, so two
      // constructor slots receive one object.
      return new ActMainBinding((DrawerLayout) rootView, binding_aiView, binding_baguaView,
          btnLogout, binding_calendarView, drawer, ivUser, ivUserLogin, line, llAbout, llPrivate,
          llProtocol, llVersion, llYjListWrap, binding_marqueeView, binding_navBar, refreshLayout,
          rlDrawLayout, rlIndividuation, binding_timeView, tvIndividuation, tvLogin, tvUserName,
          binding_yjView);
    }
    // Reached only through a break, so id holds the first absent id in lookup order. If both
    // tv_login and yj_view were missing, the message names tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
