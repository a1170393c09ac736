/*
 * Render modes fit and fill, tagged 0 and 1, taken by RenderCanvas.setRenderMode.
 */
package app.rtc;

public enum VideoRenderMode {

    /**
     * 画面可能会有黑边，画面完整展示
     */
    BRTCVideoRenderModeFit(0), // ordinal 0

    /**
     * 画面可能被拉伸裁剪，画面铺满屏幕
     */
    BRTCVideoRenderModeFill(1); // ordinal 1

    VideoRenderMode(int value) {
    }

}
