/*
 * Runs captured frames through an ordered list of FrameProcessors, adapts the result and passes it
 * to the sink, and relays capturer start and stop to each processor in list order.
 */
package app.lorrazo.rtc.core.video;

import com.baijiayun.VideoFrame;
import com.baijiayun.VideoProcessor;
import com.baijiayun.VideoSink;

import app.rtc.support.VideoProcessorDefaults;

import java.util.LinkedList;
import java.util.List;

public class ProcessorChain implements VideoProcessor {
	public VideoSink sink;

	public List<FrameProcessor> processors = new LinkedList<>();
	
	@Override
	public void onCapturerStarted(boolean success) {
		for (FrameProcessor processor : processors) {
			processor.onCapturerStarted(success);
		}
	}

	@Override
	public void onCapturerStopped() {
		for (FrameProcessor processor : processors) {
			processor.onCapturerStopped();
		}
	}

	/**
	 * This overload skips the processors and delivers the frame unchanged.
	 */
	@Override
	public void onFrameCaptured(VideoFrame frame) {
		if (sink != null) sink.onFrame(frame);
	}

	@Override
	public void setSink(VideoSink sink) {
		this.sink = sink;
	}

	@Override
	public void onFrameCaptured(VideoFrame frame, FrameAdaptationParameters parameters) {
		VideoFrame transformedFrame = frame;
		for (FrameProcessor processor : processors) {
			transformedFrame = processor.processFrame(transformedFrame);
		}
		// A null from adaptFrame means nothing is delivered; the adapted frame is released after
		// delivery, so a sink that keeps it must retain it.
		final VideoFrame adaptedFrame = VideoProcessorDefaults.adaptFrame(transformedFrame, parameters);
		if (adaptedFrame != null) {
			if (sink != null) sink.onFrame(adaptedFrame);
			adaptedFrame.release();
		}
		if (transformedFrame != frame) {
			transformedFrame.release();
		}
	}


}
