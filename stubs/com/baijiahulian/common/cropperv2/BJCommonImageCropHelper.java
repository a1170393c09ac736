// Stand-in for the classroom's image-crop SDK (served by no registry): asks the system's picker for one image and hands the result to the callback, uncropped.
package com.baijiahulian.common.cropperv2;

import android.app.Activity;
import android.content.Intent;
import java.util.Collections;
import java.util.List;

public class BJCommonImageCropHelper {
    private static OnHandlerResultCallback pending;

    public enum PhotoCropType { Free }

    public interface OnHandlerResultCallback {
        void onHandlerSuccess(List<PhotoInfo> photos);
        void onHandlerFailure(String message);
    }

    public static void openImageSingleAblum(Activity activity, PhotoCropType cropType, ThemeConfig themeConfig, OnHandlerResultCallback callback) {
        pending = callback;
        activity.startActivity(new Intent(activity, ImagePickActivity.class));
    }

    /** Called by the picking activity: the picked image, or null when nothing was picked. */
    static void deliver(String photoPath) {
        OnHandlerResultCallback callback = pending;
        pending = null;
        if (callback == null) return;
        if (photoPath != null) callback.onHandlerSuccess(Collections.singletonList(new PhotoInfo(photoPath)));
        else callback.onHandlerFailure("未选择图片");
    }
}
