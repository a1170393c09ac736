// Stand-in for the live UI library's auto-arranged popup: lays its items out in a PopupWindow and shows it beside a view (not served by any registry).
package com.baijiayun.liveuibase.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.HashMap;
import ui.popup.touch.PopupTouchListener;

public abstract class BaseAutoArrangePopupWindow extends PopupWindow {
    public Context context;
    public View mParent;
    public HashMap<Integer, GroupViewData> viewDataHashMap = new HashMap<>();
    public int directionMode;
    public int offsetX;
    public int offsetY;
    private ResSet[] resSets = new ResSet[0];
    private final int[] contentPadding = new int[4];
    private final HashMap<String, View> dots = new HashMap<>();

    public BaseAutoArrangePopupWindow(Context context) {
        super(context);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(0));
        setTouchInterceptor(new PopupTouchListener(this));
    }

    public abstract void initViewDataHashMap();

    public abstract void show(View view);

    public Drawable getDrawable(int resId) { return context.getDrawable(resId); }

    public void setResSets(ResSet[] resSets) { this.resSets = resSets; }

    public void setDirectionMode(int mode) { directionMode = mode; }

    public void initCustomOffset(int x, int y) { offsetX = x; offsetY = y; }

    public void setContentPadding(int left, int top, int right, int bottom) {
        contentPadding[0] = left; contentPadding[1] = top; contentPadding[2] = right; contentPadding[3] = bottom;
    }

    public boolean initColorsSelect() { return true; }

    public void handleColorAllChangeRst(String color) {
        allChangeColor = color;
        initColorsSelect();
    }
    public String allChangeColor;

    public void onDestroy() { dismiss(); }

    // builds one row per enabled item: icon, name and (if it has one) a dot
    public void createView() {
        initViewDataHashMap();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(contentPadding[0], contentPadding[1], contentPadding[2], contentPadding[3]);
        for (ResSet set : resSets) {
            if (!set.isEnable) continue;
            LinearLayout row = new LinearLayout(context);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(set.icon);
            row.addView(icon);
            TextView name = new TextView(context);
            name.setText(set.name);
            row.addView(name);
            if (set.dot != null) {
                View dot = new View(context);
                dot.setBackground(set.dot);
                dot.setVisibility(set.isShowDot ? View.VISIBLE : View.GONE);
                row.addView(dot, new LinearLayout.LayoutParams(12, 12));
                dots.put(set.name, dot);
            }
            row.setOnClickListener(set.listener);
            layout.addView(row);
        }
        setContentView(layout);
    }

    public void createView(RelativeLayout content, boolean wrap) { setContentView(content); }

    public void createView(LinearLayout content, boolean wrap) { setContentView(content); }

    public void setDotsVisibility(String name, boolean visible) {
        View dot = dots.get(name);
        if (dot != null) dot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showWithViewOfDirection(View anchor, int direction) {
        mParent = anchor;
        getContentView().measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor, offsetX, offsetY);
    }

    public interface IOnColorSelectListener {
        void onColorSelect(int color);
    }

    public static class ResSet {
        public Drawable icon;
        public String name;
        public Drawable dot;
        public View.OnClickListener listener;
        public boolean isEnable = true;
        public boolean isShowDot;

        public ResSet(Drawable icon, String name, View.OnClickListener listener) { this(icon, name, null, listener); }

        public ResSet(Drawable icon, String name, Drawable dot, View.OnClickListener listener) {
            this.icon = icon;
            this.name = name;
            this.dot = dot;
            this.listener = listener;
        }
    }

    public static class GroupViewData {
        public int width;
        public int height;
        public int iconSize;
        public int textWidth;
        public int numsInRow;

        public GroupViewData(Context context, int width, int height, int iconSize, int textWidth, int numsInRow) {
            this.width = width;
            this.height = height;
            this.iconSize = iconSize;
            this.textWidth = textWidth;
            this.numsInRow = numsInRow;
        }
    }
}
