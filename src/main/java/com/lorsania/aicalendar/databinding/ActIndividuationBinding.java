/*
 * Binds the act_individuation layout, made up of a protocol checkbox, a nav bar, and a row with
 * its text view, to typed fields. inflate builds the tree and hands the root to bind. bind checks
 * four ids in order (chk_protocol, nav_bar, rl_individuation, tv_individuation), wraps the nav bar
 * in a ViewNavBarBinding, and constructs the holder only when all four are present. The first
 * missing id is named in a NullPointerException, and a view with the wrong widget type fails its
 * cast instead.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ActIndividuationBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatCheckBox chkProtocol;
    public final ViewNavBarBinding navBar;
    public final RelativeLayout rlIndividuation;
    public final TextView tvIndividuation;

    private ActIndividuationBinding(LinearLayoutCompat rootView, AppCompatCheckBox chkProtocol, ViewNavBarBinding navBar, RelativeLayout rlIndividuation, TextView tvIndividuation) {
        this.rootView = rootView;
        this.chkProtocol = chkProtocol;
        this.navBar = navBar;
        this.rlIndividuation = rlIndividuation;
        this.tvIndividuation = tvIndividuation;
    }

    /**
     * The root is the view passed to bind, cast to LinearLayoutCompat, so a layout with another
     * root type fails in bind.
     */
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ActIndividuationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActIndividuationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params still apply, then attaches by hand.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_individuation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActIndividuationBinding bind(View rootView) {
        // Each nested branch below ends in its own throw, so exactly one id is reported: the
        // earliest missing one in lookup order.
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.chk_protocol);
        if (appCompatCheckBox != null) {
            View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.nav_bar);
            if (findChildViewById != null) {
                ViewNavBarBinding bind = ViewNavBarBinding.bind(findChildViewById);
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_individuation);
                if (relativeLayout != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_individuation);
                    if (textView != null) {
                        return new ActIndividuationBinding((LinearLayoutCompat) rootView, appCompatCheckBox, bind, relativeLayout, textView);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_individuation)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rl_individuation)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nav_bar)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chk_protocol)));
    }
}
