package app.video.fragment;

import com.daltedex.common.vo.Grade;
import com.google.android.material.tabs.TabLayout;
import com.weldania.ui.video.VideoListActivity;

import app.common.Function;

/**
 * Sets the view model's grade filter from the selected tab, then reloads.
 */
public final class VideoTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public final VideoListActivity activity;

    public VideoTabListener(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // The first tab clears the grade filter
        if (tab.getPosition() != 0) {
            // The tab position is used directly as a position in Function.getGrades(true) ("全部"
            // first), so a value past the end of that list throws.
            this.activity.getViewModel().gradeId = ((Grade) Function.getGrades(true).get(tab.getPosition())).getId();
        } else {
            this.activity.getViewModel().gradeId = null;
        }
        // Runs on every selection, including the one that clears the filter.
        this.activity.getViewModel().refresh();
    }

}
