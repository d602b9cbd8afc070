/*
 * Binds the act_archive layout, which pairs a nav bar with an included refresh and recycler block.
 * inflate builds the tree and calls bind, which finds both children by id and wraps each in its
 * own child binding, ViewNavBarBinding and ViewRefreshRecycleBinding. If a child is missing, bind
 * throws a NullPointerException naming its id.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

public final class ActArchiveBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final ViewNavBarBinding navBar;
    public final ViewRefreshRecycleBinding refreshLayout;

    private ActArchiveBinding(LinearLayoutCompat rootView, ViewNavBarBinding navBar, ViewRefreshRecycleBinding refreshLayout) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.refreshLayout = refreshLayout;
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ActArchiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActArchiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params during inflation. The root is attached afterwards, so
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.act_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActArchiveBinding bind(View rootView) {
        View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.nav_bar);
        if (findChildViewById != null) {
            // The nav bar binding is created before refresh_layout is looked up, so nav_bar
            // errors, including any from its own bind, come first.
            ViewNavBarBinding bind = ViewNavBarBinding.bind(findChildViewById);
            View findChildViewById2 = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
            if (findChildViewById2 != null) {
                return new ActArchiveBinding((LinearLayoutCompat) rootView, bind, ViewRefreshRecycleBinding.bind(findChildViewById2));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.refresh_layout)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nav_bar)));
    }
}
