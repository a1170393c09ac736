// Stand-in for the group-class UI library's multi-image upload window: one row an image, a tap on it asks for its preview (not served by any registry).
package com.baijiayun.groupclassui.window.multiupload;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.groupclass.ui.multiupload.ImgPreviewClickListener;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import java.util.List;

public class MultiUploadWindow extends BaseWindow {
    public final ImgAdapter adapter = new ImgAdapter();
    public final LinearLayout list;

    public MultiUploadWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) view).addView(list);
    }

    public void setImages(List<String> imageUrls) { adapter.bind(imageUrls); }

    public class ImgAdapter {
        public final MultiUploadWindow this$0 = MultiUploadWindow.this;

        void bind(List<String> imageUrls) {
            list.removeAllViews();
            for (String url : imageUrls) {
                TextView row = new TextView(context);
                row.setText(url);
                row.setOnClickListener(new ImgPreviewClickListener(this, url));
                list.addView(row);
            }
        }
    }
}
