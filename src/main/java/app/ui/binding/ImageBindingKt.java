/*
 * Static helpers that show or hide a view from a Boolean and load image paths into ImageViews,
 * plainly, with rounded corners, or cropped to a circle. Each loader skips a null or empty path
 * and leaves the view as it was.
 */
package app.ui.binding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.common.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBindingKt {
    public static final void setViewVisible(View view, Boolean bValue) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only Boolean.TRUE gives 0; false and null both give 8.
        view.setVisibility(Intrinsics.areEqual(bValue, Boolean.TRUE) ? 0 : 8);
    }

    public static final void loadImage(ImageView view, String path) {
        Intrinsics.checkNotNullParameter(view, "imageView");
        if (!TextUtils.isEmpty(path)) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            // The plain load goes through CommonUtils, while the other loaders call Glide
            // directly.
            CommonUtils.loadImage(view, context, path);
        }
    }

    public static final void loadImageRound(ImageView view, String path) {
        Intrinsics.checkNotNullParameter(view, "imageView");
        if (!TextUtils.isEmpty(path)) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            Glide.with(context).load(path).transform(new RoundedCorners(CommonUtils.dp2px(context, 5))).into(view);
        }
    }

    /** A video's cover, with rounded corners: its snapshot, or the teacher's photo when it has none. */
    public static final void loadCover(ImageView view, String path) {
        // Behaves exactly as loadImageRound, including skipping an empty path.
        loadImageRound(view, path);
    }

    /** The student's avatar, cropped to a circle. */
    public static final void loadAvatar(ImageView view, String path) {
        Intrinsics.checkNotNullParameter(view, "imageView");
        if (!TextUtils.isEmpty(path)) {
            // Here Glide.with takes the view's context directly.
            Glide.with(view.getContext()).load(path).circleCrop().into(view);
        }
    }
}
