/*
 * Drives the host's send-code button from a countdown: each tick keeps it disabled and shows the
 * count, and the end enables it and restores the prompt label. The button is read from the host on
 * every call, so nothing happens before it is bound.
 */
package login.ui.dialog;

import android.widget.Button;

import app.player.listener.OnTimeListener;

// Shows the countdown on the send-code button and re-enables it when the timer ends.
public final class CountdownButtonUpdater implements OnTimeListener {
    public final PhoneBindDialogHost host;

    public CountdownButtonUpdater(PhoneBindDialogHost host) {
        this.host = host;
    }

    @Override
    public void onTime(int leftTime) {
        Button sendCodeButton = host.sendCodeButton;
        if (sendCodeButton != null) {
            sendCodeButton.setEnabled(false);
        }
        Button button = host.sendCodeButton;
        if (button != null) {
            // A tick with 0 left shows 1.
            button.setText(String.valueOf(leftTime + 1));
        }
    }

    @Override
    public void onTimeEnd() {
        Button sendCodeButton = host.sendCodeButton;
        if (sendCodeButton != null) {
            sendCodeButton.setEnabled(true);
        }
        Button button = host.sendCodeButton;
        if (button != null) {
            button.setText("验证码");
        }
    }
}
