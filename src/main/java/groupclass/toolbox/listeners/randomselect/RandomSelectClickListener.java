/*
 * Click handler that asks for the random-select window to open by publishing a default
 * LPRandomSelectValueModel on the router's OpenRandomSelectWindow subject.
 */
package groupclass.toolbox.listeners.randomselect;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.toolbox.randomselect.RandomSelectWindow;
import com.baijiayun.livecore.models.LPRandomSelectValueModel;

public final class RandomSelectClickListener implements View.OnClickListener {
    public final RandomSelectWindow randomSelectWindow;

    @Override
    public final void onClick(View view) {
        // A new model is built on each click, so each click sends subscribers its own object.
        randomSelectWindow.iRouter.getSubjectByKey(EventKey.OpenRandomSelectWindow).onNext(new LPRandomSelectValueModel());
    }

    public RandomSelectClickListener(RandomSelectWindow randomSelectWindow) {
        this.randomSelectWindow = randomSelectWindow;
    }
}
