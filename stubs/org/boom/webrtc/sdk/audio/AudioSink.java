// Stands for the boom WebRTC SDK's receiver of local audio data.
package org.boom.webrtc.sdk.audio;

import java.nio.ByteBuffer;

public interface AudioSink {
    void onAudioData(ByteBuffer data, int bitsPerSample, int sampleRate, int channels, int format);
}
