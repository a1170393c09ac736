/*
 * Two video QoS choices, smooth first and clear second, tagged 0 and 1.
 */
package app.rtc;

public enum VideoQosPreference {

    /**
     * 流畅
     */
    BRTCVideoQosPreferenceSmooth(0), // ordinal 0

    /**
     * 清晰
     */
    BRTCVideoQosPreferenceClear(1); // ordinal 1

    VideoQosPreference(int value) {
    }
}
