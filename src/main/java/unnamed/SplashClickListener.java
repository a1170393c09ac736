/*
 * Click listener for a dialog bound to the splash activity, chosen by kind: kind 0 opens the
 * privacy policy page in a web activity, and kind 1 stores false under the zyx_launcher preference
 * and then lets the splash activity proceed.
 */
package unnamed;

import android.view.View;

import app.chart.ExitDialogBinder;
import app.preference.PreferenceUtils;
import com.weldania.ui.EbdWebActivity;
import com.weldania.ui.SplashActivity;
import kotlin.Pair;

public final class SplashClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public SplashClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final void onClick(View view) {
    switch (this.kind) {
      case 0 : {
        EbdWebActivity.start(((ExitDialogBinder) this.target).activity,
            "http://www.campus.example/privacy-policy.html", "隐私协议");
        return;
      }
      case 1 : {
        PreferenceUtils.INSTANCE.put(new Pair<String, Boolean>("zyx_launcher",
            Boolean.FALSE));
        SplashActivity activity = ((ExitDialogBinder) this.target).activity;
        activity.proceed();
        return;
      }
    }
    // Any other kind throws a NullPointerException.
    throw null;
  }
}
