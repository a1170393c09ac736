/*
 * Tests how the hardware-decode support manager stores the whitelist answer in preferences and
 * reuses it. A stored answer younger than the update interval puts a new manager straight into
 * STATE_SUCCESS without starting a fetch. An older answer sends it to STATE_UPDATING. The URL
 * points at port 1 on localhost, where no server is expected to answer. The listener appends every
 * reported value to heard.
 */
package com.netease.neliveplayer.hwdec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.netease.neliveplayer.hwdec.util.PrefStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HwDecodeSupportManagerTest {
  private final Context context = ApplicationProvider.getApplicationContext();
  private final List<Boolean> heard = new ArrayList<>();

  /**
   * Each call builds a new manager on the same application context, so preferences written by one
   * manager are read by the next.
   */
  private HwDecodeSupportManager manager(boolean disabled) {
    SupportConfig config = new SupportConfig();
    config.url = "http://localhost:1/whitelist";
    config.updateInterval = 60_000;
    config.disabled = disabled;
    HwDecodeSupportManager manager = new HwDecodeSupportManager();
    manager.setOnSupportDecodeListener(heard::add);
    manager.init(context, config);
    return manager;
  }

  @Test
  public void answerIsStoredAndAFreshOneIsReusedWithoutAsking() {
    HwDecodeSupportManager first = manager(true);
    assertEquals(HwDecodeSupportManager.STATE_NONE, first.state);
    // The data field holds the support table as an escaped JSON string, with h264 support 1 and
    // h265 support 0.
    first.parseResponse("{\"data\":\"{\\\"h264\\\":{\\\"support\\\":1},\\\"h265\\\":{\\\"support\\\":0}}\"}");
    // 2 is passed as the default so that a missing key cannot pass as a stored 1.
    assertEquals(1, PrefStore.getInt(context, "key_support_h264", 2));
    HwDecodeSupportManager second = manager(false);
    assertEquals(HwDecodeSupportManager.STATE_SUCCESS, second.state);
    // A null fetchTask shows that the second manager reused the stored answer without making a
    // request.
    assertNull(second.fetchTask);
    assertEquals(0, second.h265Support);
    // Exactly two reports reached the listener, both false.
    assertEquals("[false, false]", heard.toString());
  }

  @Test
  public void staleAnswerIsAskedForAgain() {
    // The last update is dated two minutes back, twice the 60-second interval set in manager(), so
    // the stored answer is stale.
    PrefStore.putLong(context, "key_last_update_time", System.currentTimeMillis() - 120_000);
    HwDecodeSupportManager manager = manager(false);
    assertEquals(HwDecodeSupportManager.STATE_UPDATING, manager.state);
    // While updating, h264Support still holds 2, the same value used as the missing default above.
    assertEquals(2, manager.h264Support);
  }
}
