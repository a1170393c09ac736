/*
 * RxJava consumer that takes a list of users, removes them from the held UngroupUserAdapter and
 * then clears that adapter's selection state.
 */
package app.groupclass.ui.group;

import com.baijiayun.groupclassui.window.group.UngroupUserAdapter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class UngroupUserRemoveConsumer implements Consumer {
    public final UngroupUserAdapter adapter;

    public UngroupUserRemoveConsumer(UngroupUserAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object users) {
        this.adapter.removeData((List) users);
        // Runs after removeData, so the selection is reset on the already-shrunk data.
        this.adapter.clearSelectState();
    }
}
