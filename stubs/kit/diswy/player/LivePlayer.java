// Stands for the player kit's live stream view: player_live_view through LivePlayerBinding (back, full screen, loading)
// over the on-demand view's player, playing a pull address.
package kit.diswy.player;

import android.content.Context;
import android.util.AttributeSet;

import com.welnetro.student.R;

public class LivePlayer extends VodPlayer {
    public LivePlayer(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.player_live_view);
    }
}
