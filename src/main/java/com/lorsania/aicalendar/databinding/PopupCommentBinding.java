/*
 * Wraps an inflated popup_comment view, exposing its LinearLayoutCompat root through getRoot and
 * three children as fields. inflate creates the view from the layout and delegates to bind. bind
 * resolves ll_del, ll_reply and tv_cancel by ID and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.lorsania.aicalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

@SuppressWarnings("all")
public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llDel;

  @NonNull
  public final LinearLayoutCompat llReply;

  @NonNull
  public final AppCompatTextView tvCancel;

  private PopupCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llDel, @NonNull LinearLayoutCompat llReply,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.llReply = llReply;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null; the root is
      // attached before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_del;
      // Finds the view among rootView's descendants; a null result breaks out of the labeled block
      // to the error path.
      LinearLayoutCompat llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayoutCompat llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopupCommentBinding((LinearLayoutCompat) rootView, llDel, llReply, tvCancel);
    }
    // getResourceName turns the stored numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
