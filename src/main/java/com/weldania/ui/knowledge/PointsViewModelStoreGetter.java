/*
 * Supplies the given activity's ViewModelStore to ViewModelLazy, so KnowledgePointsActivity's view
 * model lives in that activity's store.
 */
package com.weldania.ui.knowledge;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PointsViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return this.activity.getViewModelStore();
    }

    public PointsViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
