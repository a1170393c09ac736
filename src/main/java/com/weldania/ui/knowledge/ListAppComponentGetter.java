/*
 * Supplies the view model factory from the application's component, and is passed to ViewModelLazy
 * as KnowledgeListActivity's factory producer.
 */
package com.weldania.ui.knowledge;

import com.daltedex.common.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListAppComponentGetter extends Lambda implements Function0 {
    public static final ListAppComponentGetter INSTANCE = new ListAppComponentGetter();

    @Override
    public Object invoke() {
        return App.getInstance().getAppComponent().viewModelFactory();
    }

    public ListAppComponentGetter() {
        super(0);
    }
}
