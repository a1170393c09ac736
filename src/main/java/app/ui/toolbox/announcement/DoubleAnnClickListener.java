/*
 * Click listener that opens the stored url through CommonUtils.startActivityByUrl. It reads the
 * fragment's context at click time rather than when the listener is built.
 */
package app.ui.toolbox.announcement;

import android.view.View;

import com.baijiayun.live.ui.toolbox.announcement.modelui.DoubleAnnFramgent;
import com.baijiayun.livecore.utils.CommonUtils;

public final class DoubleAnnClickListener implements View.OnClickListener {
    public final DoubleAnnFramgent fragment;
    public final String url;

    public DoubleAnnClickListener(DoubleAnnFramgent fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View it) {
        CommonUtils.startActivityByUrl(this.fragment.getContext(), this.url);
    }
}
