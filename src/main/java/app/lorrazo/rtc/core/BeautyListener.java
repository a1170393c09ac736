/*
 * Receives beauty strength, brightness strength and on/off changes.
 */
package app.lorrazo.rtc.core;

public interface BeautyListener {

    void setBeautyLevel(float level);

    void setBrightLevel(float level);

    void setEnabled(boolean enabled);
}
