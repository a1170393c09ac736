/*
 * RxJava consumer that dismisses the stored AwardPopupWindow whenever any item arrives, ignoring
 * the item's value, so the stream acts only as a trigger.
 */
package groupclass.popup;

import com.baijiayun.groupclassui.dialog.AwardPopupWindow;

import io.reactivex.functions.Consumer;

public final class AwardPopupDismissConsumer implements Consumer {
    public final AwardPopupWindow popupWindow;

    public AwardPopupDismissConsumer(AwardPopupWindow awardPopupWindow) {
        this.popupWindow = awardPopupWindow;
    }

    @Override
    public final void accept(Object obj) {
        this.popupWindow.dismiss();
    }
}
