// Stand-in for CalendarView (com.haibin.calendarview, served by no registry): a month grid with
// previous/next arrows, today marked, telling its OnMonthChangeListener when the month changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a month grid under its own arrow-and-title header and changes month only through the
 * arrows or scrollToPre/scrollToNext, while the library pages months by swiping and draws no such
 * header.
 */
public class CalendarView extends LinearLayout {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private final TextView title;
    private final GridLayout grid;
    private OnMonthChangeListener monthListener;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView pre = cell("‹"), next = cell("›");
        title = cell("");
        bar.addView(pre, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        bar.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        pre.setOnClickListener(v -> scrollToPre());
        next.setOnClickListener(v -> scrollToNext());
        addView(bar);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        draw();
    }

    private TextView cell(String text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 12, 0, 12);
        return t;
    }

    private void draw() {
        int year = shown.get(java.util.Calendar.YEAR), month = shown.get(java.util.Calendar.MONTH);
        title.setText(year + "-" + (month + 1));
        grid.removeAllViews();
        for (String d : new String[]{"日", "一", "二", "三", "四", "五", "六"}) grid.addView(cell(d), cellParams());
        for (int i = 1; i < shown.get(java.util.Calendar.DAY_OF_WEEK); i++) grid.addView(cell(""), cellParams());
        for (int day = 1; day <= shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); day++) {
            TextView t = cell(String.valueOf(day));
            if (year == getCurYear() && month + 1 == getCurMonth() && day == getCurDay()) t.setTextColor(Color.RED);
            grid.addView(t, cellParams());
        }
    }

    private GridLayout.LayoutParams cellParams() {
        return new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
    }

    private void move(int months) {
        shown.add(java.util.Calendar.MONTH, months);
        draw();
        if (monthListener != null) {
            monthListener.onMonthChange(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1);
        }
    }

    public void scrollToPre() {
        move(-1);
    }

    public void scrollToNext() {
        move(1);
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }
}
