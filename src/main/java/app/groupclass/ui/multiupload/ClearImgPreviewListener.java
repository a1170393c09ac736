/*
 * Click handler on the image-preview window that emits an empty string on the DisplayImgPreview
 * router subject, the same key ImgPreviewClickListener uses to send an image URL.
 */
package app.groupclass.ui.multiupload;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.multiupload.PreviewImgWindow;

public final class ClearImgPreviewListener implements View.OnClickListener {
    public final PreviewImgWindow window;

    public ClearImgPreviewListener(PreviewImgWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        this.window.iRouter.getSubjectByKey(EventKey.DisplayImgPreview).onNext("");
    }
}
