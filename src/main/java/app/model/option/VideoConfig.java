/*
 * Holds video settings defaulting to 640x360, 15 fps, bitrate 400 and automatic orientation, and
 * formats them into one bracketed summary string.
 */
package app.model.option;

public class VideoConfig {
    // 视频帧率
    public int frameRate = 15;
    // 视频码率
    public int bitrate = 400;
    //分辨率
    public Resolution resolution = new Resolution();
    // 横竖屏
    public OrientationMode orientation = OrientationMode.ORIENTATION_MODE_AUTO;
    //视频编解码
    public enum VideoCodec {
        H264;   // h264
    }
    public enum OrientationMode {
        ORIENTATION_MODE_AUTO(0x00000000),
        ORIENTATION_MODE_PORTRAIT(0x00000001),
        ORIENTATION_MODE_LANDSACPE(0x00000002);

        /**
         * The constructor drops its argument, so the hex value on each constant is not stored or
         * readable; only the constant name appears, for example in toString.
         */
        OrientationMode(int i) {
        }
    }
    public static class Resolution {
        public int width = 640;
        public int height = 360;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // With defaults this yields "[640x360@15fps, 400kbps, ORIENTATION_MODE_AUTO]"; resolution
        // must be non-null or reading its width throws.
        builder.append("[")
                .append(resolution.width)
                .append("x")
                .append(resolution.height)
                .append("@")
                .append(frameRate)
                .append("fps, ")
                .append(bitrate)
                .append("kbps, ")
                .append(orientation)
                .append("]");


        return builder.toString();
    }
}
