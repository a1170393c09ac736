/*
 * Receives the audio device module's recording and playback error callbacks. Every handler body is
 * empty, so start, init and runtime errors for both recording and playback are accepted and
 * dropped, and the playback-running notice is ignored too; registering this object keeps those
 * reports from having any effect.
 */
package app.lorrazo.rtc.core.audio;

import com.baijiayun.audio.JavaAudioDeviceModule;

public class AudioErrorLogger
		implements JavaAudioDeviceModule.AudioRecordErrorCallback, JavaAudioDeviceModule.AudioTrackErrorCallback {
	@Override
	public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode,
	                                          String errorMessage) {

	}

	@Override
	public void onWebRtcAudioRecordError(String errorMessage) {

	}

	@Override
	public void onWebRtcAudioRecordInitError(String errorMessage) {

	}

	@Override
	public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode,
	                                         String errorMessage) {

	}

	@Override
	public void onWebRtcAudioTrackError(String errorMessage) {

	}

	@Override
	public void onWebRtcAudioTrackInitError(String errorMessage) {

	}

	@Override
	public void onWebRtcAudioTrackRun() {

	}
}
