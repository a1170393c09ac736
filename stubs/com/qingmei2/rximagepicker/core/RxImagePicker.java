// Stand-in for RxImagePicker (served by no registry): implements a picker interface whose @Gallery
// methods open the named activity and emit the image it hands back through deliver().
package com.qingmei2.rximagepicker.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qingmei2.rximagepicker.entity.Result;
import com.qingmei2.rximagepicker.entity.sources.Gallery;

import java.lang.reflect.Proxy;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class RxImagePicker {
    private static PublishSubject<Result> pending;

    private RxImagePicker() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> picker) {
        return (T) Proxy.newProxyInstance(picker.getClassLoader(), new Class<?>[]{picker}, (proxy, method, args) -> {
            Gallery gallery = method.getAnnotation(Gallery.class);
            Context context = (Context) args[0];
            return Observable.defer(() -> {
                PublishSubject<Result> subject = PublishSubject.create();
                pending = subject;
                Intent intent = new Intent(context, gallery.componentClazz());
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return subject;
            });
        });
    }

    /** Called by the picking activity: the picked image, or null when nothing was picked. */
    public static void deliver(Result result) {
        PublishSubject<Result> subject = pending;
        pending = null;
        if (subject == null) return;
        if (result != null) subject.onNext(result);
        subject.onComplete();
    }
}
