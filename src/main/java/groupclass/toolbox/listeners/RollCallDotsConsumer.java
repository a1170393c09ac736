/*
 * Reactive consumer that shows or hides the marker dots on the toolbox window's roll-call entry,
 * following each Boolean the stream emits.
 */
package groupclass.toolbox.listeners;

import android.content.Context;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.toolbox.ToolboxWindow;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class RollCallDotsConsumer implements Consumer {
    public final ToolboxWindow toolboxWindow;
    public final Context context;

    @Override
    public final void accept(Object value) {
        BaseAutoArrangePopupWindow window = this.toolboxWindow;
        Context context = this.context;
        // Each emitted value must be a Boolean, or this cast throws ClassCastException.
        Boolean visible = (Boolean) value;
        Objects.requireNonNull(window);
        // The entry is picked by the localized roll-call label read from the given context.
        window.setDotsVisibility(context.getString(R.string.base_toolbox_roll_call), visible);
    }

    public RollCallDotsConsumer(ToolboxWindow toolboxWindow, Context context) {
        this.toolboxWindow = toolboxWindow;
        this.context = context;
    }
}
