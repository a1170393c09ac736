/*
 * Click handler bound to one image URL: on click it publishes that URL on the DisplayImgPreview
 * subject of the router owned by the adapter's this$0 window.
 */
package app.groupclass.ui.multiupload;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.multiupload.MultiUploadWindow;

public final class ImgPreviewClickListener implements View.OnClickListener {
    public final MultiUploadWindow.ImgAdapter adapter;
    public final String imageUrl;

    public ImgPreviewClickListener(MultiUploadWindow.ImgAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.this$0.iRouter.getSubjectByKey(EventKey.DisplayImgPreview).onNext(this.imageUrl);
    }
}
