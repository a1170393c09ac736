/*
 * Shared, stateless listener; attaching it through setOnClickListener makes the view clickable, so
 * the view takes the tap even though nothing follows.
 */
package app.ui.toolbox.redpacket;

import android.view.View;

import com.baijiayun.live.ui.toolbox.redpacket.RedPacketFragment;

// 点击时不做处理
public final class RedPacketClickListener implements View.OnClickListener {
    public static final RedPacketClickListener INSTANCE = new RedPacketClickListener();

    @Override
    public final void onClick(View it) {
        int classConstant = RedPacketFragment.CLASS_CONSTANT;
    }
}
