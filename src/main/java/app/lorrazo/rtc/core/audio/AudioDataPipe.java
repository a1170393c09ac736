/*
 * Fans recorded microphone samples out to registered AudioSinks on its own handler thread, so the
 * recording callback only posts work and returns. The sink list is a plain LinkedList read on that
 * thread; AddSinkTask and RemoveSinkTask change it when run.
 */
package app.lorrazo.rtc.core.audio;

import android.os.Handler;
import android.os.HandlerThread;

import com.baijiayun.audio.JavaAudioDeviceModule;

import java.nio.ByteBuffer;
import java.util.LinkedList;

import org.boom.webrtc.sdk.audio.AudioSink;

public class AudioDataPipe implements JavaAudioDeviceModule.SamplesReadyCallback {
	
	public final Handler handler;
	public final LinkedList<AudioSink> sinks;
	
	public AudioDataPipe() {
		HandlerThread thread = new HandlerThread("LocalAudioDataPipe");
		thread.start();
		handler = new Handler(thread.getLooper());
		this.sinks = new LinkedList<>();
	}
	

	@Override
	public void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples samples) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// With no sinks, the batch is dropped before any copy.
				if (sinks.size() == 0) {
					return;
				}
				// Each batch is copied into a new direct buffer, and that one buffer is handed to
				// every sink in list order.
				ByteBuffer data = ByteBuffer.allocateDirect(samples.getData().length);
				data.put(samples.getData());
				for (AudioSink audioSink : sinks) {
					audioSink.onAudioData(data, 16, samples.getSampleRate(), samples.getChannelCount(), samples.getAudioFormat());
				}
			}
		});
	}
}
