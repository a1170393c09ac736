// Stand-in for the group-class UI library's image preview window: keeps the image asked for, shown while it has one, hidden on an empty one (not served by any registry).
package com.baijiayun.groupclassui.window.multiupload;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import app.groupclass.ui.multiupload.ClearImgPreviewListener;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class PreviewImgWindow extends BaseWindow {
    public String imageUrl;

    public PreviewImgWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        $.id(R.id.window_preview_close).view().setOnClickListener(new ClearImgPreviewListener(this));
        iRouter.<String>getSubjectByKey(EventKey.DisplayImgPreview).subscribe(url -> {
            imageUrl = url;
            view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjy_group_window_preview_img, null); }
}
