// Stands for the player kit's audio player view: music_player_view through MusicBinding (play/pause, seek bar and time)
// on the on-demand view's MediaPlayer; the app's layouts only place it.
package kit.diswy.player;

import android.content.Context;
import android.util.AttributeSet;

import com.welnetro.student.R;

public class MusicPlayer extends VodPlayer {
    public MusicPlayer(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.music_player_view);
    }
}
