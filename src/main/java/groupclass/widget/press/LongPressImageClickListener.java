package groupclass.widget.press;

import android.view.View;

import com.baijiayun.groupclassui.widget.LongPressImageView;

/**
 * Stateless, so a single shared instance can be set on every view.
 */
public final class LongPressImageClickListener implements View.OnClickListener {
    public static final LongPressImageClickListener INSTANCE = new LongPressImageClickListener();

    @Override
    public final void onClick(View view) {
        // reads the view's static value; the result is not used
        int pressState = LongPressImageView.pressState;
    }
}
