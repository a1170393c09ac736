/*
 * Handles the buttons of a video playback prompt, chosen by kind: kind 0 dismisses the dialog and
 * asks the view model to play a record for the current video at the interval counter's count, and
 * kind 1 dismisses it and closes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import app.viewmodel.VideoViewModel;
import com.jalnofen.foundation.tools.IntervalKit;
import com.weldania.ui.video.VodActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

  public final int kind;
  public final Object host;

  public ConfirmDialogListener(int kind, Object host) {
    this.kind = kind;
    this.host = host;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    switch (this.kind) {
      case 0 : {
        dialog.dismiss();
        VodActivity vodActivity = ((VodActivity.PlaybackPrompt) this.host).activity;
        VideoViewModel videoViewModel = vodActivity.getViewModel();
        int videoId = vodActivity.videoId;
        IntervalKit intervalKit = vodActivity.intervalKit;
        // intervalKit is a late-initialised field; reading it unset throws Kotlin's
        // uninitialized-property exception instead of passing on null.
        if (intervalKit != null) {
          videoViewModel.playRecord(videoId, intervalKit.count, false);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("intervalKit");
          throw null;
        }
        return;
      }
      case 1 : {
        dialog.dismiss();
        VodActivity.close(((VodActivity.PlaybackPrompt) this.host).activity);
        return;
      }
    }
    // Any kind other than 0 or 1 ends in a NullPointerException.
    throw null;
  }
}
