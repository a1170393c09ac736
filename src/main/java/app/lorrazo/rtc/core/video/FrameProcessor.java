/*
 * One video stage that transforms frames and hears capturer start and stop.
 */
package app.lorrazo.rtc.core.video;

import com.baijiayun.VideoFrame;

public interface FrameProcessor {
	void onCapturerStarted(boolean success);

	void onCapturerStopped();

	VideoFrame processFrame(VideoFrame frame);
}
