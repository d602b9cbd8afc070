/*
 * Binds the act_agent_web layout. inflate builds the tree and passes its root to bind, which
 * requires the web container and the nav bar children, wraps the nav bar in a ViewNavBarBinding,
 * and returns a holder with the LinearLayoutCompat root. The first required view found missing is
 * named in a NullPointerException.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ActAgentWebBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final LinearLayoutCompat llWebContainer;
    public final ViewNavBarBinding navBar;

    private ActAgentWebBinding(LinearLayoutCompat rootView, LinearLayoutCompat llWebContainer, ViewNavBarBinding navBar) {
        this.rootView = rootView;
        this.llWebContainer = llWebContainer;
        this.navBar = navBar;
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ActAgentWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActAgentWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is used here only for layout params. The root is attached by hand afterwards, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_agent_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActAgentWebBinding bind(View rootView) {
        // ll_web_container is looked up before nav_bar, so its absence is reported first even when
        // the nav bar is also missing.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_web_container);
        if (linearLayoutCompat != null) {
            View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.nav_bar);
            if (findChildViewById != null) {
                return new ActAgentWebBinding((LinearLayoutCompat) rootView, linearLayoutCompat, ViewNavBarBinding.bind(findChildViewById));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nav_bar)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_web_container)));
    }
}
