// Stand-in for XPopup's BasePopupView: shows getImplLayoutId()'s layout in a full-window Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean enableDrag = true;
    protected View content;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        // A tap on the dimmed area around the content lands here.
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    protected abstract int getImplLayoutId();

    /** Where the content sits in the window: Gravity.CENTER or Gravity.BOTTOM. */
    protected abstract int getContentGravity();

    /** Runs once, right after the layout is inflated on the first show. */
    protected void initPopupContent() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
            lp.gravity = getContentGravity();
            content.setClickable(true);
            addView(content, lp);
            initPopupContent();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setOnDismissListener(d -> onDismiss());
        }
        dialog.setCancelable(dismissOnBackPressed);
        if (!dialog.isShowing()) {
            content.setTranslationY(0);
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Dismisses the popup if it is on screen; a popup never shown is left alone. */
    public void smartDismiss() {
        if (isShow()) dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
