/*
 * Callback that fills an update dialog from an Update value and wires its two buttons. The info
 * text is made scrollable, the title is built from the version name, and the description goes into
 * the info text. For a forced update, the gap and the cancel button are hidden, so only confirm
 * remains. Both buttons get the same listener type holding this binder and the dialog, told apart
 * by index 0 for cancel and 1 for confirm.
 */
package app.chart;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import app.databinding.UpdateDialogBinding;
import app.dialog.UpdateDialog;
import unnamed.UpdateDialogClickListener;

import com.daltedex.common.vo.Update;
import com.weldania.ui.SplashActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogBinder extends kotlin.jvm.internal.Lambda implements Function2 {
    public final SplashActivity activity;
    public final Update update;

    public UpdateDialogBinder(SplashActivity activity, Update update) {
        super(2);
        this.activity = activity;
        this.update = update;
    }

    @Override
    public Object invoke(Object dialog, Object viewBinding) {
        // The cast runs before the null checks, so a dialog of the wrong type fails here with
        // ClassCastException.
        UpdateDialog dialog1 = (UpdateDialog) dialog;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(viewBinding, "dialogBinding");
        UpdateDialogBinding dialogBinding = (UpdateDialogBinding) viewBinding;
        TextView textView = dialogBinding.infoText;
        Intrinsics.checkNotNullExpressionValue(textView, "dialogBinding.updateInfo");
        // Scrolling movement lets a long description scroll inside the text view itself.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Updates that are not forced keep the gap and the cancel button as laid out.
        if (update.getForceUpdate()) {
            Space space = dialogBinding.gapSpace;
            Intrinsics.checkNotNullExpressionValue(space, "dialogBinding.updateGap");
            space.setVisibility(View.GONE);
            Button button = dialogBinding.cancelButton;
            Intrinsics.checkNotNullExpressionValue(button, "dialogBinding.updateCancel");
            button.setVisibility(View.GONE);
        }
        TextView textView2 = dialogBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "dialogBinding.updateTitle");
        // The one-element array is the varargs for %s, which takes the version name right after
        // the literal V.
        String format = String.format("发现新版本啦！V%s", Arrays.copyOf(new Object[]{update.getVersionName()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        textView2.setText(format);
        TextView textView3 = dialogBinding.infoText;
        Intrinsics.checkNotNullExpressionValue(textView3, "dialogBinding.updateInfo");
        textView3.setText(update.getDescription());
        dialogBinding.cancelButton.setOnClickListener(new UpdateDialogClickListener(0, this, dialog1));
        dialogBinding.confirmButton.setOnClickListener(new UpdateDialogClickListener(1, this, dialog1));
        return Unit.INSTANCE;
    }
}
