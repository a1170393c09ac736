/*
 * Runnable that removes one sink from an AudioDataPipe's sink list when run; only its first
 * matching entry goes.
 */
package app.lorrazo.rtc.core.audio;

import org.boom.webrtc.sdk.audio.AudioSink;

public class RemoveSinkTask implements Runnable {
	public final AudioDataPipe pipe;
	public final AudioSink sink;

	public RemoveSinkTask(AudioDataPipe pipe, AudioSink sink) {
		this.pipe = pipe;
		this.sink = sink;
	}
	@Override
	public void run() {
		pipe.sinks.remove(sink);
	}
}
