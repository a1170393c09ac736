/*
 * Two-argument callback that takes a dialog and its action-button binding and attaches handlers to
 * the binding's three clickable views. Each handler reaches the splash activity through this
 * binder. The message text and the negative button get the same listener type, told apart by index
 * 0 and 1. The positive button gets a listener that also holds the dialog. The callback returns
 * Unit, as a Kotlin Function2 must.
 */
package app.chart;

import app.databinding.ActionButtonsBaseBinding;
import app.dialog.UpdateDialog;
import unnamed.SplashClickListener;

import com.weldania.ui.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitDialogBinder extends Lambda implements Function2 {
    public final SplashActivity activity;

    public ExitDialogBinder(SplashActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog, Object viewBinding) {
        // The cast runs before the null check, so an argument of the wrong type fails here with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((UpdateDialog) dialog, "dialog");
        Intrinsics.checkNotNullParameter(viewBinding, "dialogBinding");
        ActionButtonsBaseBinding binding = (ActionButtonsBaseBinding) viewBinding;
        binding.messageText.setOnClickListener(new SplashClickListener(0, this));
        binding.positiveButton.setOnClickListener(new ExitConfirmListener(this, (UpdateDialog) dialog));
        binding.negativeButton.setOnClickListener(new SplashClickListener(1, this));
        return Unit.INSTANCE;
    }
}
