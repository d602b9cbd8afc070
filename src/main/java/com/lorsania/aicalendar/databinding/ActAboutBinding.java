/*
 * Binds the act_about layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up the nav bar and the version text view by id, wraps the nav bar in its own
 * ViewNavBarBinding, and returns a holder whose root is the inflated LinearLayoutCompat. If a
 * required view is missing, bind throws a NullPointerException naming that id.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ActAboutBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final ViewNavBarBinding navBar;
    public final TextView tvVersion;

    private ActAboutBinding(LinearLayoutCompat rootView, ViewNavBarBinding navBar, TextView tvVersion) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.tvVersion = tvVersion;
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ActAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating detached still gives the view the parent's layout params.
        // The view is added by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActAboutBinding bind(View rootView) {
        // nav_bar is checked before tv_version, so when both are missing the error names nav_bar.
        View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.nav_bar);
        if (findChildViewById != null) {
            ViewNavBarBinding bind = ViewNavBarBinding.bind(findChildViewById);
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_version);
            if (textView != null) {
                return new ActAboutBinding((LinearLayoutCompat) rootView, bind, textView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_version)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nav_bar)));
    }
}
