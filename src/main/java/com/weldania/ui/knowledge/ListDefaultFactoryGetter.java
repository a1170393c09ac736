/*
 * Supplies the given activity's default view model factory, which KnowledgeListActivity uses when
 * it has no app-wide factory producer.
 */
package com.weldania.ui.knowledge;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListDefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ListDefaultFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
