/*
 * Checks two parts of the WebRTC core. The first is that the field-trial string puts the extra
 * trials after the fixed ones. The second is that an audio pipe passes each batch of recorded
 * samples to every sink added to it until that sink is removed. Sinks are added and removed by
 * tasks posted to the pipe's handler, and a final latch task shows that the earlier work has run.
 */
package app.lorrazo.rtc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lorrazo.rtc.core.audio.AddSinkTask;
import app.lorrazo.rtc.core.audio.AudioDataPipe;
import app.lorrazo.rtc.core.audio.RemoveSinkTask;

import com.baijiayun.audio.JavaAudioDeviceModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.boom.webrtc.sdk.audio.AudioSink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebRtcConfigTest {
  @Test
  public void fieldTrialsFollowTheFixedOnes() {
    // fieldTrials is static, so the added trial would leak into other tests; the finally block
    // empties it whether or not the assertion passes.
    WebRtcConfig.fieldTrials.add("WebRTC-Audio-Red/Enabled/");
    try {
      assertEquals("WebRTC-MediaTekH264/Enabled/WebRTC-SpsPpsIdrIsH264Keyframe/Enabled/WebRTC-Audio-Red/Enabled/",
          WebRtcConfig.buildFieldTrials());
    } finally {
      WebRtcConfig.fieldTrials.clear();
    }
  }

  @Test
  public void recordedSamplesReachEverySinkUntilItIsRemoved() throws Exception {
    AudioDataPipe pipe = new AudioDataPipe();
    List<String> heard = new ArrayList<>();
    AudioSink first = (data, bits, rate, channels, format) ->
        heard.add("first " + data.capacity() + " " + bits + " " + rate + " " + channels + " " + format);
    AudioSink second = (data, bits, rate, channels, format) -> heard.add("second " + data.isDirect());
    // The expected output has both sinks hearing the 960-byte batch and only the first sink
    // hearing the 4-byte batch, so the removal takes effect between the two deliveries.
    pipe.handler.post(new AddSinkTask(pipe, first));
    pipe.handler.post(new AddSinkTask(pipe, second));
    // For AudioSamples(2, 1, 48000, bytes), the sink is expected to get 16 bits, rate 48000, 1
    // channel and format 2, with a buffer whose capacity equals the array length and which the
    // second sink sees as direct.
    pipe.onWebRtcAudioRecordSamplesReady(new JavaAudioDeviceModule.AudioSamples(2, 1, 48000, new byte[960]));
    pipe.handler.post(new RemoveSinkTask(pipe, second));
    pipe.onWebRtcAudioRecordSamplesReady(new JavaAudioDeviceModule.AudioSamples(2, 1, 48000, new byte[4]));
    // The latch is posted last, so it counts down only after every earlier task on the handler has
    // run; the five-second wait fails the test if it never does.
    CountDownLatch done = new CountDownLatch(1);
    pipe.handler.post(done::countDown);
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertEquals("[first 960 16 48000 1 2, second true, first 4 16 48000 1 2]", heard.toString());
  }
}
