// Stand-in for the live UI library's video definition labels (not served by any registry).
package com.baijiayun.live.ui.utils;

import com.baijiayun.livecore.context.LPConstants;

public class VideoDefinitionUtil {
    private static final String[] LABELS = {"标清", "高清", "超清", "720P", "1080P"};

    public static LPConstants.VideoDefinition getVideoDefinitionTypeFromLabel(String label) {
        for (int i = 0; i < LABELS.length; i++) {
            if (LABELS[i].equals(label)) return LPConstants.VideoDefinition.values()[i];
        }
        return null;
    }

    public static String[] getLabels() { return LABELS.clone(); }
}
