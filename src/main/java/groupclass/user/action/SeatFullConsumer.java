package groupclass.user.action;

import com.baijiayun.groupclassui.user.OnlineUserWindow;

import io.reactivex.functions.Consumer;

/**
 * Calls notifyCurrentSeatFull on its OnlineUserWindow each time it receives a value. The value
 * itself is not read.
 */
public final class SeatFullConsumer implements Consumer {
    public final OnlineUserWindow onlineUserWindow;

    public SeatFullConsumer(OnlineUserWindow onlineUserWindow) {
        this.onlineUserWindow = onlineUserWindow;
    }

    @Override
    public final void accept(Object obj) {
        this.onlineUserWindow.notifyCurrentSeatFull();
    }
}
