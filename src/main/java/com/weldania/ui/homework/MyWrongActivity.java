/*
 * Shows the wrong-answer book screen, a list of subjects in a recycler. The list is filled from
 * Function.getSubjects() in initialize. Tapping a row opens the /activity/homework/wrong route,
 * carrying that row's subject object as the "subject" extra.
 */
package com.weldania.ui.homework;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welnetro.student.R;

import app.base.activity.BaseActivity;
import app.common.Function;
import app.databinding.BaseRecyclerBinding;

public final class MyWrongActivity extends BaseActivity<BaseRecyclerBinding> {
    /**
     * One adapter instance per activity, built with the row layout; initialize fills it and the
     * click listener reads back from its data list, so both must use this same field.
     */
    private final SubjectAdapter adapter = new SubjectAdapter(R.layout.item_work_wrong);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_wrong;
    }

    @Override
    public void initialize() {
        RecyclerView recyclerView = getBinding().wrongRecycler;
        recyclerView.setAdapter(this.adapter);
        // addData appends to whatever rows the adapter already holds; the adapter starts with
        // none, so the list shows exactly the returned subjects.
        this.adapter.addData(Function.getSubjects());
    }

    @Override
    public void bindListener() {
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // position indexes the adapter's own data list, the same list filled in
                // initialize, so the object passed to the next screen is the subject in the tapped
                // row.
                ARouter.getInstance().build("/activity/homework/wrong").withObject("subject", MyWrongActivity.this.adapter.getData().get(position)).navigation();
            }
        });
    }

    @Override
    public boolean emptyBackground() {
        return true;
    }

    @Override
    public String pageTitle() {
        return "错题本";
    }
}
