/*
 * Supplies the view model factory from the application's component, and is passed to ViewModelLazy
 * as KnowledgePointsActivity's factory producer.
 */
package com.weldania.ui.knowledge;

import com.daltedex.common.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PointsAppComponentGetter extends Lambda implements Function0 {
    public static final PointsAppComponentGetter INSTANCE = new PointsAppComponentGetter();

    @Override
    public Object invoke() {
        return App.getInstance().getAppComponent().viewModelFactory();
    }

    public PointsAppComponentGetter() {
        super(0);
    }
}
