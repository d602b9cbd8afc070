// Stand-in for Android-PickerView's WheelView: a vertical wheel of text items, dragged or tapped to pick one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the current row and up to three rows on each side, fading with distance, and moves the
 * selection one row for each row's height of drag; on release it jumps straight to the nearest
 * row, without the fling momentum and smooth scroll that the library's WheelView animates.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int current;
    private String label;
    private boolean centerLabel = true;
    private float lineSpacing = 1.6f;
    private float offset;
    private float downY;
    private float lastY;
    private int downIndex;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    /** Unit shown after the items: beside every item, or only beside the picked one when centred. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items, int index) {
        this.items = items;
        offset = 0;
        setCurrentItem(index);
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        setContentDescription(items.isEmpty() ? null : text(current, true));
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    private String text(int index, boolean picked) {
        return items.get(index) + (label != null && (!centerLabel || picked) ? label : "");
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cy = getHeight() / 2f;
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = current + i;
            if (index < 0 || index >= items.size()) continue;
            float y = cy + i * h + offset;
            boolean picked = Math.abs(y - cy) < h / 2;
            paint.setColor(picked ? 0xFF2A2A2A : 0xFFA8A8A8);
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - Math.abs(y - cy) / Math.max(cy, 1))));
            canvas.drawText(text(index, picked), getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                downIndex = current;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > h / 2 && current > 0) {
                    current--;
                    offset -= h;
                }
                while (offset < -h / 2 && current < items.size() - 1) {
                    current++;
                    offset += h;
                }
                offset = Math.max(-h / 2, Math.min(h / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap without a drag picks the row under the finger.
                if (Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    current += Math.round((event.getY() - getHeight() / 2f) / h);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                setCurrentItem(current);
                if (current != downIndex && listener != null) listener.onItemSelected(current);
                return true;
        }
        return false;
    }
}
