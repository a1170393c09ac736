/*
 * Callback pair: onTime takes an int time value, and onTimeEnd takes nothing.
 */
package app.player.listener;

public interface OnTimeListener {
    void onTime(int time);

    void onTimeEnd();
}
