/*
 * Opens the shared filter popup for one of three filters, chosen by kind: 0 for grades, 1 for
 * subjects, 2 for textbooks. Each click records the matching selectorMode, 1 to 3, on the owning
 * activity, creates the activity's filterPop if it is missing, loads that filter's list into it,
 * and shows it anchored to llParent unless it is already showing. The popup's selection callback
 * later reads selectorMode to know which filter changed. owner must be a SyncCourseActivity, since
 * every branch casts it.
 */
package com.weldania.ui.knowledge;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.daltedex.common.vo.SyncFilter;
import com.weldania.view.spinner.SyncFilterPop;

import java.util.List;

/**
 * 科目年级等的筛选点击事件
 */
public final class FilterClickListener implements View.OnClickListener {
    /**
     * 0, 1 or 2; any other value makes onClick throw a NullPointerException through throw null.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((SyncCourseActivity) this.owner).selectorMode = 1;
                if (((SyncCourseActivity) this.owner).filterPop == null) {
                    ((SyncCourseActivity) this.owner).filterPop = new SyncFilterPop((SyncCourseActivity) this.owner);
                }

                // One activity-wide popup serves all three filters; only its data and the mode
                // change between clicks.
                SyncFilterPop pop = ((SyncCourseActivity) this.owner).filterPop;
                pop.setData(((SyncCourseActivity) this.owner).gradeFilters);
                if (!pop.isShowing()) {
                    pop.show(SyncCourseActivity.bindingOf((SyncCourseActivity) this.owner).llParent);
                }
                break;
            case 1:
                ((SyncCourseActivity) this.owner).selectorMode = 2;
                if (((SyncCourseActivity) this.owner).filterPop == null) {
                    ((SyncCourseActivity) this.owner).filterPop = new SyncFilterPop((SyncCourseActivity) this.owner);
                }

                pop = ((SyncCourseActivity) this.owner).filterPop;
                pop.setData(((SyncCourseActivity) this.owner).subjectFilters);
                if (!pop.isShowing()) {
                    pop.show(SyncCourseActivity.bindingOf((SyncCourseActivity) this.owner).llParent);
                }
                break;
            case 2:
                ((SyncCourseActivity) this.owner).selectorMode = 3;
                if (((SyncCourseActivity) this.owner).filterPop == null) {
                    ((SyncCourseActivity) this.owner).filterPop = new SyncFilterPop((SyncCourseActivity) this.owner);
                }

                pop = ((SyncCourseActivity) this.owner).filterPop;
                List<SyncFilter> data = ((SyncCourseActivity) this.owner).textbookFilters;

                // 教材名称较长，按两列展示
                GridLayoutManager layoutManager = new GridLayoutManager(pop.context, 2);
                // Sets the layout, adapter and list directly instead of calling setData as the
                // other two kinds do.
                pop.rv.setLayoutManager(layoutManager);
                pop.rv.setAdapter(pop.adapter);
                pop.adapter.setNewInstance(data);
                if (!pop.isShowing()) {
                    pop.show(SyncCourseActivity.bindingOf((SyncCourseActivity) this.owner).llParent);
                }
                break;
            default:
                throw null;
        }

    }

    public FilterClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object owner;
}
