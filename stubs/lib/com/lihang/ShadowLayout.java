// Stand-in for the ShadowLayout library: a FrameLayout whose background colours the two setters choose.
package com.lihang;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private int normalColor;
    private int trueColor;

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Background in the normal state. */
    public void setLayoutBackground(int color) {
        normalColor = color;
        updateBackground();
    }

    /** Background while the layout is pressed or selected. */
    public void setLayoutBackgroundTrue(int color) {
        trueColor = color;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(trueColor));
        states.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(trueColor));
        states.addState(new int[0], new ColorDrawable(normalColor));
        setBackground(states);
    }
}
