/*
 * A fragment whose initialize attaches click listeners to four views of its binding, each starting
 * a different activity. The primary button opens MyWorkActivity, the secondary button
 * MyWrongActivity, the footer TeacherSharedActivity and the header CollectionActivity. It also
 * keeps a per-fragment cache of views looked up by id, which is emptied when the view is
 * destroyed.
 */
package com.weldania.ui.homework;

import android.content.Intent;
import android.view.View;

import com.welnetro.student.R;

import app.base.fragment.BaseBindingFragment;
import app.databinding.DialogBaseBinding;

import java.util.HashMap;

public final class HomeworkFragment extends BaseBindingFragment<DialogBaseBinding> {

    @Override
    public void initialize() {
        getBinding().primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(HomeworkFragment.this.getContext(), MyWorkActivity.class));
            }
        });
        getBinding().secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(HomeworkFragment.this.getContext(), MyWrongActivity.class));
            }
        });
        getBinding().footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(HomeworkFragment.this.getContext(), TeacherSharedActivity.class));
            }
        });
        getBinding().headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(HomeworkFragment.this.getContext(), CollectionActivity.class));
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_homework;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops references to the destroyed view hierarchy, so a lookup after the
        // view is recreated finds the new views instead of stale ones.
        _$_clearFindViewByIdCache();
    }

    private HashMap viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById;
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // With no view, either before it is created or after it is destroyed, null is returned
            // and nothing is cached.
            if (view2 == null) {
                return null;
            }
            findViewById = view2.findViewById(i);
            this.viewCache.put(i, findViewById);
        } else {
            findViewById = view;
        }
        return findViewById;
    }
}
