/*
 * Holds three audio processing switches, all on by default, and formats them after a fixed codec
 * name and bitrate.
 */
package app.model.option;

public class AudioConfig {
    public boolean echoCancel = true;
    public boolean noiseSuppression = true;
    public boolean highPassFilter = true;
    
    public enum Codec {
        OPUS
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The codec and the 32 are literals rather than fields, so this prefix never changes with
        // settings.
        builder.append(Codec.OPUS.name()).append(", bps: ").append(32);

        builder.append(", aec:").append(echoCancel)
                .append(", ns:").append(noiseSuppression)
                .append(", highpass_filter:").append(highPassFilter);
        return builder.toString();
    }
}
