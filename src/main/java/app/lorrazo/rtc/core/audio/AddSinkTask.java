/*
 * Runnable that appends one sink to an AudioDataPipe's sink list when run; adding the same sink
 * twice adds it twice.
 */
package app.lorrazo.rtc.core.audio;

import org.boom.webrtc.sdk.audio.AudioSink;

public class AddSinkTask implements Runnable {
	public final AudioDataPipe pipe;
	public final AudioSink sink;

	public AddSinkTask(AudioDataPipe pipe, AudioSink sink) {
		this.pipe = pipe;
		this.sink = sink;
	}

	@Override
	public void run() {
		pipe.sinks.add(sink);
	}
}
