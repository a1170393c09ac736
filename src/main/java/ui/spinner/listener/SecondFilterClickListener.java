/*
 * Click handler for a row of the second filter list in a SyncFilterPop: it makes the clicked
 * filter the only selected one, refreshes the list and reports the choice. It keeps the adapter,
 * the row's SyncFilter and its view holder from construction, and acts only when that filter is
 * not already selected, so a repeat tap does nothing.
 */
package ui.spinner.listener;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltedex.common.vo.SyncFilter;
import com.weldania.view.spinner.SyncFilterPop;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class SecondFilterClickListener implements View.OnClickListener {
    public final SyncFilter $filter;
    public final BaseViewHolder $holder;
    public final SyncFilterPop.SecondFilterAdapter $popAdapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.$filter.getSelected()) {
            // Clears every filter first so that exactly one is selected once the row at the
            // holder's layout position is marked below.
            Iterator it = this.$popAdapter.getData().iterator();
            while (it.hasNext()) {
                ((SyncFilter) it.next()).setSelected(false);
            }
            ((SyncFilter) this.$popAdapter.getData().get(this.$holder.getLayoutPosition())).setSelected(true);
            // Rebinds every row so each shows its new selected state.
            this.$popAdapter.notifyDataSetChanged();
            // The pop's listener is optional; when set it receives the clicked filter and the
            // whole updated list.
            Function2 function2 = this.$popAdapter.syncFilterPop.listener;
            if (function2 != null) {
                function2.invoke(this.$filter, this.$popAdapter.getData());
            }
        }
    }

    public SecondFilterClickListener(SyncFilterPop.SecondFilterAdapter filterAdapter, SyncFilter syncFilter, BaseViewHolder baseViewHolder) {
        this.$popAdapter = filterAdapter;
        this.$filter = syncFilter;
        this.$holder = baseViewHolder;
    }
}
