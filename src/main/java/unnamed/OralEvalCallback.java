/*
 * Callback for an oral evaluation SDK that only logs the returned error through Timber: the shared
 * stopCallback (kind 0) logs the whole error as Gson JSON, and startCallback (kind 1) logs its
 * code, description and request id.
 */
package unnamed;

import timber.log.Timber;
import com.google.gson.Gson;
import com.tencent.taisdk.TAIError;
import com.tencent.taisdk.TAIOralEvaluationCallback;

public final class OralEvalCallback implements TAIOralEvaluationCallback {

  public final int kind;

  public OralEvalCallback(int kind) {
    this.kind = kind;
  }

  @Override public final void onResult(TAIError error) {
    switch (this.kind) {
      case 0 : {
        Timber.d("主动关闭->：" + new Gson().toJson(error));
        return;
      }
      case 1 : {
        Timber.d("主动开始录制：" + error.code + "," + error.desc + "," + error.requestId);
        return;
      }
    }
    throw null;
  }

  static {
    stopCallback = new OralEvalCallback(0);
    startCallback = new OralEvalCallback(1);
  }
  public static final OralEvalCallback stopCallback;
  public static final OralEvalCallback startCallback;
}
