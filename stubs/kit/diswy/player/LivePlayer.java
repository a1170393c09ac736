// Stands for the player kit's live stream view: plays a pull address as the on-demand view does.
package kit.diswy.player;

import android.content.Context;
import android.util.AttributeSet;

public class LivePlayer extends VodPlayer {
    public LivePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
