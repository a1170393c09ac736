// Stand-in for the live-class SDK's zoomable image view: a plain image view (not served by any registry).
package com.baijiayun.livecore.ppt.photoview;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) { super(context); }

    public PhotoView(Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
