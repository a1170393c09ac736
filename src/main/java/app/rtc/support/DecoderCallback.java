package app.rtc.support;

import com.baijiayun.VideoDecoder;
import com.baijiayun.VideoDecoderWrapper;
import com.baijiayun.VideoFrame;

/**
 * Forwards decoded frames to the native decoder identified by a handle.
 */
public final class DecoderCallback implements VideoDecoder.Callback {
  /**
   * Opaque handle, passed unchanged to every nativeOnDecodedFrame call.
   */
  public final long nativeDecoder;

  public DecoderCallback(long nativeDecoder) {
    this.nativeDecoder = nativeDecoder;
  }

  @Override
  public void onDecodedFrame(VideoFrame frame, Integer decodeTimeMs, Integer qp) {
    // The QP value is passed on.
    VideoDecoderWrapper.nativeOnDecodedFrame(nativeDecoder, frame, decodeTimeMs, qp);
  }
}
