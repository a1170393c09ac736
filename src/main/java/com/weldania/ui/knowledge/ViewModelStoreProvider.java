/*
 * Supplies an activity's ViewModelStore as a zero-argument Kotlin function, read only when
 * invoked, so SyncCourseActivity's ViewModelLazy keeps its KnowledgeViewModel in that activity's
 * store.
 */
package com.weldania.ui.knowledge;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    @Override
    public ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ComponentActivity activity;
}
