// Stands for the player kit's live stream view; the layouts only place it.
package kit.diswy.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LivePlayer extends FrameLayout {
    public LivePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
