/*
 * Data-binding mapper for this module that maps no layouts of its own. Its layout-name map and
 * tag-flag table are empty, so getLayoutId returns 0 and both getDataBinder overloads return null.
 * Binding for real layouts comes from the two mappers listed by collectDependencies, which the
 * binding runtime consults alongside this one.
 */
package com.daltedex.foundation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static class LayoutIdMap {
        /**
         * Empty, so every tag lookup misses and getLayoutId returns 0.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    public static class BindingIdNames {
        public static final SparseArray<String> namesById = new SparseArray<>(1);

        static {
            // Only id 0 has a name; convertBrIdToString returns null for any other id.
            namesById.put(0, "_all");
        }
    }

    /**
     * Empty table; SparseIntArray.get yields 0 for absent keys, so the tag checks below never
     * throw.
     */
    public static final SparseIntArray tagCheckFlags = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The binding runtime also asks these mappers, so their layouts still bind through this
        // mapper's dependency list.
        ArrayList<DataBinderMapper> bindingMappers = new ArrayList<>(2);
        bindingMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        bindingMappers.add(new com.chad.library.DataBinderMapperImpl());
        return bindingMappers;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BindingIdNames.namesById.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int dataBindingTag = tagCheckFlags.get(layoutId);
        if (dataBindingTag > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout is handled here, so the result is null for every layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] access below; an empty or null array yields null.
        if (views == null || views.length == 0) {
            return null;
        }
        int dataBindingTag = tagCheckFlags.get(layoutId);
        if (dataBindingTag > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated like an unknown one and maps to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
}
