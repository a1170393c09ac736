/*
 * Checks that ProcessorChain tells every processor, in list order, that the capturer started. It
 * also checks that each frame goes through the processors in list order and is then cropped and
 * scaled as the adaptation parameters say before reaching the sink. A test buffer writes each crop
 * into its name and records each release in the shared log, so one string shows the order of every
 * step.
 */
package app.lorrazo.rtc.core.video;

import static org.junit.Assert.assertEquals;

import com.baijiayun.VideoFrame;
import com.baijiayun.VideoProcessor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProcessorChainTest {
  private final List<String> log = new ArrayList<>();

  /**
   * cropAndScale writes its six arguments into the new name, so the log shows exactly which crop
   * and scale the chain requested.
   */
  private class Buffer implements VideoFrame.Buffer {
    final String name;

    Buffer(String name) {
      this.name = name;
    }

    @Override
    public VideoFrame.Buffer cropAndScale(int x, int y, int w, int h, int sw, int sh) {
      return new Buffer(name + "@" + x + "," + y + " " + w + "x" + h + "->" + sw + "x" + sh);
    }

    @Override
    public void release() {
      log.add("release " + name);
    }
  }

  /**
   * Appends the suffix to the buffer name and keeps the rotation and timestamp, so the sink output
   * shows the order in which the processors ran.
   */
  private FrameProcessor renamer(String suffix) {
    return new FrameProcessor() {
      @Override
      public void onCapturerStarted(boolean success) {
        log.add(suffix + " started " + success);
      }

      @Override
      public void onCapturerStopped() {
      }

      @Override
      public VideoFrame processFrame(VideoFrame frame) {
        return new VideoFrame(new Buffer(((Buffer) frame.getBuffer()).name + suffix), frame.getRotation(), frame.getTimestampNs());
      }
    };
  }

  @Test
  public void framesPassEveryProcessorThenTheCapturersCropAndScale() {
    ProcessorChain chain = new ProcessorChain();
    chain.processors.add(renamer("+a"));
    chain.processors.add(renamer("+b"));
    chain.setSink(frame -> log.add("sink " + ((Buffer) frame.getBuffer()).name + " r" + frame.getRotation() + " t" + frame.getTimestampNs()));
    chain.onCapturerStarted(true);
    VideoFrame camera = new VideoFrame(new Buffer("cam"), 90, 5);
    // Parameters (2, 4, 640, 360, 320, 180, 7, false) are expected to produce a crop at 2,4 of
    // 640x360 scaled to 320x180 with timestamp 7 in place of 5, keep rotation 90, and release both
    // the scaled buffer and the processed buffer.
    chain.onFrameCaptured(camera, new VideoProcessor.FrameAdaptationParameters(2, 4, 640, 360, 320, 180, 7, false));
    // With the last flag true, nothing reaches the sink and only the processed buffer cam+a+b is
    // released.
    chain.onFrameCaptured(camera, new VideoProcessor.FrameAdaptationParameters(0, 0, 1, 1, 1, 1, 8, true));
    assertEquals("[+a started true, +b started true,"
        + " sink cam+a+b@2,4 640x360->320x180 r90 t7, release cam+a+b@2,4 640x360->320x180, release cam+a+b,"
        + " release cam+a+b]", log.toString());
  }
}
