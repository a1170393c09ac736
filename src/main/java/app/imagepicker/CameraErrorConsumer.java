/*
 * RxJava error consumer for opening the camera: whatever Throwable arrives, it shows one fixed
 * short toast, and shows nothing when the fragment has no context, as when detached.
 */
package app.imagepicker;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

public final class CameraErrorConsumer<T> implements Consumer {

  public final Fragment fragment;

  public CameraErrorConsumer(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object obj) {
    Throwable it = (Throwable) obj;

    Context context = fragment.getContext();
    if (context != null) {
      Toast.makeText(context, "相机打开失败，请退出应用重新尝试", Toast.LENGTH_SHORT).show();
    }
  }
}
