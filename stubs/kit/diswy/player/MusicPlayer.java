// Stands for the player kit's audio player view; the layouts only place it.
package kit.diswy.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MusicPlayer extends FrameLayout {
    public MusicPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
