/*
 * Tests BaseRtcEngine's own helpers through a subclass whose operations are all empty, and tests
 * MainThreadEventProxy. Each engine is built from JoinParams with the application context,
 * separator "/" and log level 4, and its sdkConfig is then set to NumericId(42). The tests expect
 * that value to appear as the event user and as the fallback user id. They cover event JSON and
 * its sequence counter, user-id and path parsing, the network type label, and event delivery
 * through a handler.
 */
package app.mainthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.model.NumericId;
import app.model.option.AudioConfig;
import app.model.option.SessionParams;
import app.model.option.VideoConfig;
import app.rtc.LogLevel;
import app.rtc.RtcListener;
import app.rtc.RtcListenerAdapter;
import app.rtc.VideoMirrorMode;
import app.rtc.VideoRenderMode;
import app.rtc.VideoStreamType;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import net.telrorex.UserIdUtil;

import org.brtc.sdk.BRTCCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseRtcEngineTest {
  /**
   * Every override is empty, so only logic in BaseRtcEngine itself runs; "TBRTC" is passed through
   * as the constructor's second argument.
   */
  static class Engine extends BaseRtcEngine {
    Engine(JoinParams params) { super(params, "TBRTC"); }
    public void setRtcListener(RtcListener listener) {}
    public void enterRoom(String rtcRoomName) {}
    public void leaveRoom() {}
    public void muteLocalAudio(boolean muted) {}
    public void muteLocalVideo(boolean muted) {}
    public void switchCamera() {}
    public void setRemoteView(int userId, BRTCCanvas canvas) {}
    public void startLocalPreview() {}
    public void setRemoteRenderMode(int userId, VideoRenderMode mode) {}
    public void setLocalVideoPaused(boolean paused) {}
    public void setLocalMirrorMode(VideoMirrorMode mode) {}
    public void setRemoteMirrorMode(VideoMirrorMode mode) {}
    public void setSpeakerphoneOn(boolean on) {}
    public void setLocalView(BRTCCanvas canvas) {}
    public void muteRemoteVideo(int userId, boolean muted) {}
    public void muteAllRemoteVideo(boolean muted) {}
    public void muteRemoteAudio(int userId, boolean muted) {}
    public void setRemoteStreamType(int userId, VideoStreamType streamType) {}
    public void setVideoConfig(AudioConfig config) {}
    public void setAudioConfig(SessionParams params) {}
    public void setLogLevel(LogLevel level) {}
    public void setQosConfig(VideoConfig config) {}
  }

  private Engine engine() {
    JoinParams params = new JoinParams();
    params.context = ApplicationProvider.getApplicationContext();
    params.separator = "/";
    params.logLevel = 4;
    Engine engine = new Engine(params);
    // Set after construction; the assertions expect "42" as the event user and 42 as the id for an
    // empty string.
    engine.sdkConfig = new NumericId(42);
    return engine;
  }

  @Test
  public void eventsCarryTheRoomUserAndARisingSequence() {
    Engine engine = engine();
    JsonObject options = new JsonObject();
    options.addProperty("stream", "s1");
    // The first numeric argument is expected as webrtcType and the last as success. Given options
    // are nested under "options", and null options leave the key out.
    JsonObject first = JsonParser.parseString(engine.buildEventJson("join", options, "room7", "call", 1, 2, 0)).getAsJsonObject();
    JsonObject second = JsonParser.parseString(engine.buildEventJson("leave", null, "room7", "call", 3, 4, 5)).getAsJsonObject();
    assertEquals("room7", first.get("room").getAsString());
    assertEquals("42", first.get("user").getAsString());
    assertEquals(1, first.get("webrtcType").getAsInt());
    assertEquals("s1", first.getAsJsonObject("options").get("stream").getAsString());
    // seq starts at 0 and rises by one for each event built, and release() sets it back to 0.
    assertEquals(0, first.get("seq").getAsInt());
    assertEquals(1, second.get("seq").getAsInt());
    assertEquals(5, second.get("success").getAsInt());
    assertTrue(!second.has("options"));
    engine.release();
    assertEquals(0, engine.sequence);
  }

  @Test
  public void userIdsAndThreadNamesAreParsed() {
    Engine engine = engine();
    // An empty string gives the id from sdkConfig (42), digits are parsed, and a non-numeric
    // string gives -1.
    assertEquals(42, engine.parseUserId(""));
    assertEquals(7, engine.parseUserId("7"));
    assertEquals(-1, engine.parseUserId("seven"));
    // parentOf drops the last separator and what follows it: "/root" gives "" and "a/b/c" gives
    // "a/b".
    assertEquals("", engine.parentOf("/root"));
    assertEquals("a/b", engine.parentOf("a/b/c"));
    // The context is set before getNetworkType, and the result is only checked against the allowed
    // labels because the test does not fix the network state.
    UserIdUtil.context = ApplicationProvider.getApplicationContext();
    assertTrue(engine.getNetworkType().matches("wifi|4g|3g|2g|ethernet|unknown"));
    engine.release();
  }

  @Test
  public void proxyHandsEventsToTheListenerOnItsHandler() {
    List<String> heard = new ArrayList<>();
    RtcListener listener = new RtcListenerAdapter() {
      @Override
      public void onError(int errCode) {
        heard.add("error " + errCode);
      }
    };
    // The main-looper proxy queues the call, so nothing is heard before idling. The proxy with a
    // null handler is expected never to deliver, which leaves only "error 3".
    new MainThreadEventProxy(new Handler(Looper.getMainLooper()), listener).onError(3);
    new MainThreadEventProxy(null, listener).onError(4);
    assertTrue(heard.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("[error 3]", heard.toString());
  }
}
