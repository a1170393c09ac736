/*
 * Shows the video section, built on a data-binding base fragment. bindListener gives four views
 * click handlers, each opening a different activity through ClickListener. The fragment also keeps
 * a lazily created map of view ids to views, and it empties that map when its view is destroyed.
 */
package app.video.fragment;

import android.view.View;

import com.welnetro.student.R;

import app.databinding.MyHolderBaseBinding;
import app.base.fragment.BaseBindingFragment;

import java.util.HashMap;

public final class VideoFragment extends BaseBindingFragment<MyHolderBaseBinding> {

    public HashMap _$_findViewCache;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_video;
    }

    /**
     * No setup is needed beyond what the base fragment does.
     */
    @Override
    public void initialize() {
    }

    @Override
    public void bindListener() {
        ((MyHolderBaseBinding) getBinding()).geneButton.setOnClickListener(new ClickListener(0, this));
        ((MyHolderBaseBinding) getBinding()).frontButton.setOnClickListener(new ClickListener(1, this));
        ((MyHolderBaseBinding) getBinding()).topBar.setOnClickListener(new ClickListener(2, this));
        ((MyHolderBaseBinding) getBinding()).view1.setOnClickListener( new ClickListener(3, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is torn down stops lookups from returning views of the destroyed
        // hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // The map may never have been created if no lookup ran, so null is allowed here.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A hit returns the cached view. A cached null counts as a miss, so ids that were not
        // found are searched again.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Before the view exists or after it is destroyed there is nothing to search, so null is
        // returned and nothing is cached.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
