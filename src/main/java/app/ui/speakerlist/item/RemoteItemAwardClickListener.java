/*
 * Click listener that asks the item's routerListener to request an award for the user of the
 * remote item's media model, read when the click happens.
 */
package app.ui.speakerlist.item;

import android.view.View;

import com.baijiayun.live.ui.speakerlist.item.RemoteItem;

public final class RemoteItemAwardClickListener implements View.OnClickListener {
    public final RemoteItem item;

    public RemoteItemAwardClickListener(RemoteItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        this.item.routerListener.requestAward(this.item.mediaModel.getUser());
    }
}
