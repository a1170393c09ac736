/*
 * Static fallback for taking a video screenshot; it ignores both arguments and does nothing.
 */
package app.daltarex.recorder;

import com.baijiayun.livecore.wrapper.LPRecorder;

public final class RecorderScreenshotDefaults {

    public static void $default$takeVideoScreenshot(LPRecorder lpRecorder, String path) {

    }

}
