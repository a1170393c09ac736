/*
 * Declares the gallery source for an annotation-driven image picker: the annotation makes
 * pickImages open the picker as an activity rather than a fragment and emit the picks as Results.
 */
package app.imagepicker;

import android.content.Context;

import com.qingmei2.rximagepicker.entity.Result;
import com.qingmei2.rximagepicker.entity.sources.Gallery;
import com.qingmei2.rximagepicker.ui.ICustomPickerConfiguration;
import com.qingmei2.rximagepicker_extension_zhihu.ui.ZhihuImagePickerActivity;

import io.reactivex.Observable;

public interface GalleryPicker {
    @Gallery(componentClazz = ZhihuImagePickerActivity.class, openAsFragment = false)
    Observable<Result> pickImages(Context context, ICustomPickerConfiguration config);
}
