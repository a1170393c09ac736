// Stands for the player kit's listener of the player's own controls: back and full screen.
package video.player.listener;

public interface PlayerEventListener {
    void playerBack();

    void isFull(boolean full);
}
