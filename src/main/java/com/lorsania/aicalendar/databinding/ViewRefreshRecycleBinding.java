/*
 * Binds the view_refresh_recycle resource, a ConstraintLayout holding a RecyclerView, a PromptView
 * and a SmartRefreshLayout. inflate builds the tree and passes it to bind. bind finds each of the
 * three views by ID and wraps them in an immutable holder. Lookups search the whole subtree, so
 * these views are found whether they sit directly under the root or inside one another. A missing
 * one stops construction with a NullPointerException naming its ID.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsania.aicalendar.R;
import com.lorsania.aicalendar.widget.PromptView;

public final class ViewRefreshRecycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loadMoreRecyclerView;

  @NonNull
  public final PromptView promptView;

  /**
   * Found by ID like the other two fields. Its position in the tree does not matter to bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ViewRefreshRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loadMoreRecyclerView, @NonNull PromptView promptView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadMoreRecyclerView = loadMoreRecyclerView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the LayoutParams type; inflate still returns the layout root, which
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_refresh_recycle, parent, false);
    // A true flag with a null parent makes addView throw on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRecycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order recycler, prompt view, refresh layout. The first null result ends
      // the block, and id then names that view.
      id = R.id.load_more_recycler_view;
      RecyclerView loadMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.prompt_view;
      // The view with this ID must be a PromptView or a subclass, or the implicit cast throws
      // ClassCastException.
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here.
      return new ViewRefreshRecycleBinding((ConstraintLayout) rootView, loadMoreRecyclerView,
          promptView, refreshLayout);
    }
    // Turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
