// Stand-in for Android-PickerView's TimePickerView: a bottom dialog of year..second wheels, solar or lunar.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final boolean[] type;
    private final int startKey;
    private final int endKey;
    private final Calendar start;
    private final Calendar end;
    private boolean lunar;
    // The value behind each wheel row; a lunar leap month is negative, as in the lunar library.
    private final List<List<Integer>> values = new ArrayList<>();

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start,
                          Calendar end, int textSize, float lineSpacing, int layoutRes,
                          CustomListener customListener, boolean[] type, boolean centerLabel) {
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
        startKey = key(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        endKey = key(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH));
        // This stub inflates layoutRes even when no CustomListener is given, so the app's layout
        // must hold all six wheel ids. Android-PickerView instead inflates its own time layout
        // when no custom listener is set.
        View root = LayoutInflater.from(context).inflate(layoutRes, null);
        if (customListener != null) customListener.customLayout(root);
        for (int i = 0; i < 6; i++) {
            wheels[i] = root.findViewById(context.getResources().getIdentifier(IDS[i], "id", context.getPackageName()));
            wheels[i].setTextSize(textSize);
            wheels[i].setLineSpacingMultiplier(lineSpacing);
            wheels[i].isCenterLabel(centerLabel);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            values.add(new ArrayList<>());
        }
        wheels[0].setOnItemSelectedListener(index -> {
            fillMonths(value(1));
            fillDays(value(2));
        });
        wheels[1].setOnItemSelectedListener(index -> fillDays(value(2)));
        // This stub always shows the picker in a Dialog, unlike Android-PickerView, which by
        // default adds the picker to the activity's decor view and uses a dialog only when
        // isDialog is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show(date.getTime());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the date on the wheels to the select listener. */
    public void returnData() {
        listener.onTimeSelect(picked(), null);
    }

    /** Switches the wheels between solar and lunar values, keeping the picked date. */
    public void setLunarCalendar(boolean lunar) {
        Date date = picked();
        this.lunar = lunar;
        show(date);
    }

    private static int key(int y, int m, int d) {
        return y * 10000 + m * 100 + d;
    }

    /** The solar yyyymmdd key of a day in the current calendar. */
    private int solarKey(int y, int m, int d) {
        if (!lunar) return key(y, m, d);
        Solar s = Lunar.fromYmd(y, m, d).getSolar();
        return key(s.getYear(), s.getMonth(), s.getDay());
    }

    private int dayCount(int y, int m) {
        return lunar ? LunarMonth.fromYm(y, m).getDayCount()
                : new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int value(int wheel) {
        return type[wheel] || wheel < 3 ? values.get(wheel).get(wheels[wheel].getCurrentItem()) : 0;
    }

    private Date picked() {
        int y = value(0), m = value(1), d = value(2);
        if (lunar) {
            Solar s = Lunar.fromYmd(y, m, d).getSolar();
            y = s.getYear();
            m = s.getMonth();
            d = s.getDay();
        }
        return new GregorianCalendar(y, m - 1, d, value(3), value(4), value(5)).getTime();
    }

    /** Puts the date (clamped to the range) on the wheels. */
    private void show(Date date) {
        if (date.before(start.getTime())) date = start.getTime();
        if (date.after(end.getTime())) date = end.getTime();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int[] ymd = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
        int lo = start.get(Calendar.YEAR), hi = end.get(Calendar.YEAR);
        if (lunar) {
            Lunar l = Lunar.fromDate(date);
            ymd = new int[]{l.getYear(), l.getMonth(), l.getDay()};
            lo = Lunar.fromDate(start.getTime()).getYear();
            hi = Lunar.fromDate(end.getTime()).getYear();
        }
        fill(0, range(lo, hi), ymd[0]);
        fillMonths(ymd[1]);
        fillDays(ymd[2]);
        fill(3, range(0, 23), c.get(Calendar.HOUR_OF_DAY));
        fill(4, range(0, 59), c.get(Calendar.MINUTE));
        fill(5, range(0, 59), c.get(Calendar.SECOND));
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    /** Refills a wheel, keeping the wanted value if it is there, else the nearest row. */
    private void fill(int wheel, List<Integer> list, int wanted) {
        List<String> texts = new ArrayList<>();
        int y = wheel > 0 ? value(0) : 0;
        for (int v : list) {
            if (lunar && wheel == 1) texts.add(Lunar.fromYmd(y, v, 1).getMonthInChinese() + "月");
            else if (lunar && wheel == 2) texts.add(Lunar.fromYmd(y, value(1), v).getDayInChinese());
            else texts.add(String.valueOf(v));
        }
        int index = list.indexOf(wanted);
        values.set(wheel, list);
        wheels[wheel].setLabel(lunar && (wheel == 1 || wheel == 2) ? null : LABELS[wheel]);
        wheels[wheel].setItems(texts, index >= 0 ? index : Math.min(wheels[wheel].getCurrentItem(), list.size() - 1));
    }

    /** Refills the month wheel for the picked year, keeping [wanted] where the range allows. */
    private void fillMonths(int wanted) {
        int y = value(0);
        List<Integer> months = new ArrayList<>();
        if (lunar) {
            for (LunarMonth m : LunarYear.fromYear(y).getMonthsInYear()) months.add(m.getMonth());
        } else {
            months = range(1, 12);
        }
        List<Integer> inRange = new ArrayList<>();
        for (int m : months) {
            if (solarKey(y, m, dayCount(y, m)) >= startKey && solarKey(y, m, 1) <= endKey) inRange.add(m);
        }
        fill(1, inRange, wanted);
    }

    /** Refills the day wheel for the picked year and month, keeping [wanted] where the range allows. */
    private void fillDays(int wanted) {
        int y = value(0), m = value(1);
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= dayCount(y, m); d++) {
            int k = solarKey(y, m, d);
            if (k >= startKey && k <= endKey) days.add(d);
        }
        fill(2, days, wanted);
    }
}
