// Stand-in for the live-class SDK's image tap callback (not served by any registry).
package com.baijiayun.livecore.ppt.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
