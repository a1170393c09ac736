// Stand-in for the group-class UI library's chat image sizing: fits width and height into the box, keeping the ratio (not served by any registry).
package com.baijiayun.groupclassui.util;

public class ChatImageUtil {
    public static void calculateImageSize(int[] wh, int maxWidth, int minWidth) {
        if (wh[0] <= 0 || wh[1] <= 0) { wh[0] = wh[1] = minWidth; return; }
        float scale = Math.min(1f, (float) maxWidth / Math.max(wh[0], wh[1]));
        wh[0] = Math.max(minWidth, (int) (wh[0] * scale));
        wh[1] = Math.max(minWidth, (int) (wh[1] * scale));
    }
}
