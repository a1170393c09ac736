/*
 * Holds the beauty on/off flag, its two levels (both default 0.2) and listeners.
 */
package app.lorrazo.rtc.core;

import java.util.ArrayList;
import java.util.List;

public class BeautySettings {
    public boolean enabled;
    public List<BeautyListener> listeners = new ArrayList<>();
    public float beautyLevel = 0.2f, brightLevel = 0.2f;
}
