package app.chart;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActionButtonsBaseBinding;
import app.dialog.UpdateDialog;
import unnamed.SplashClickListener;

import com.weldania.ui.SplashActivity;

import m.s_2;
import m.y.b.p_2;
import m.y.c.j;

public final class ExitDialogBinder extends m.y.c.k implements p_2 {
    public final SplashActivity activity;

    public ExitDialogBinder(SplashActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog, Object viewBinding) {
        j.e((UpdateDialog) dialog, "dialog");
        j.e((ViewDataBinding) viewBinding, "dialogBinding");
        ActionButtonsBaseBinding binding = (ActionButtonsBaseBinding) viewBinding;
        binding.messageText.setOnClickListener(new SplashClickListener(0, this));
        binding.positiveButton.setOnClickListener(new ExitConfirmListener(this, (UpdateDialog) dialog));
        binding.negativeButton.setOnClickListener(new SplashClickListener(1, this));
        return s_2.a;
    }
}
