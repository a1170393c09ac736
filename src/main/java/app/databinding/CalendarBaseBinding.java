/*
 * Abstract data-binding holder for a calendar screen: a title bar with back icon and today label,
 * a CalendarView with year and selected-date labels, and a SmartRefreshLayout around a
 * RecyclerView of records; a subclass maps the views and hands them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CalendarBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView backIcon;
    public final TextView todayText;
    public final TextView selectedDateText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recordList;
    public final CalendarView calendarView;
    public final TextView yearText;

    /**
     * Stores each of the eight views unchanged; o, view and n go straight to ViewDataBinding,
     * where n is the count of observed local fields.
     */
    public CalendarBaseBinding(final Object o, final View view, final int n, final TextView titleText, final ImageView backIcon, final TextView todayText, final TextView selectedDateText, final SmartRefreshLayout refreshLayout, final RecyclerView recordList, final CalendarView calendarView, final TextView yearText) {
        super(o, view, n);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.todayText = todayText;
        this.selectedDateText = selectedDateText;
        this.refreshLayout = refreshLayout;
        this.recordList = recordList;
        this.calendarView = calendarView;
        this.yearText = yearText;
    }
}
