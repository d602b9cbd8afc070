// Stand-in for Android-PickerView's TimePickerBuilder: collects the options of a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private int textSize = 18;
    private float lineSpacing = 1.6f;
    /**
     * This stays 0 until setLayoutRes is called, and this stub has no built-in layout to fall back
     * on, unlike Android-PickerView.
     */
    private int layoutRes;
    private CustomListener customListener;
    private boolean[] type = {true, true, true, false, false, false};
    private boolean centerLabel = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
        start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1);
        end = Calendar.getInstance();
        end.set(2100, Calendar.DECEMBER, 31);
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** Text size of the wheels, in sp. */
    public TimePickerBuilder setContentTextSize(int size) {
        textSize = size;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        return this;
    }

    /** The picker's layout, holding WheelViews with the ids year, month, day, hour, min and second. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    /** Which of year, month, day, hour, minute and second are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, date, start, end, textSize, lineSpacing,
                layoutRes, customListener, type, centerLabel);
    }
}
