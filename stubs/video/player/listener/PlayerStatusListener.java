// Stands for the player kit's listener of playback states.
package video.player.listener;

public interface PlayerStatusListener {
    void onPlayerNetBad();

    void onPlayerStart();

    void onPlayerPause();

    void onPlayerCompletion();

    void onReplaying();
}
