/*
 * Formats a count of seconds as zero-padded hours, minutes and seconds through one shared
 * instance; for example 3725 becomes "01:02:05".
 */
package com.baijiayun.groupclassui.util;

public final class KUtils {
    public static final KUtils INSTANCE = new KUtils();

    private KUtils() {
    }

    public final String convertTime(long time) {
        long hours = time / 3600;
        long minutes = time / 60 % 60;
        long seconds = time % 60;

        String h = String.format("%02d", hours);

        String m = String.format("%02d", minutes);

        String i = String.format("%02d", seconds);

        return h + ":" + m + ":" + i;

    }
}
