/*
 * Takes a picked-image Result and starts a crop screen for its Uri from the fragment, so the crop
 * result is delivered back to that fragment. The cropped image goes to a new UUID-named JPEG file
 * in the app cache directory.
 */
package app.imagepicker;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.welnetro.student.R;
import com.qingmei2.rximagepicker.entity.Result;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.UUID;

import io.reactivex.functions.Consumer;

public final class CropResultConsumer<T> implements Consumer {

  public final Fragment fragment;

  public CropResultConsumer(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object result) {
    Uri it = ((Result) result).getUri();

    // requireContext throws if the fragment is not attached, so this consumer must run while it is
    // attached.
    File cacheDir = fragment.requireContext().getCacheDir();
    String fileName = UUID.randomUUID().toString() + ".jpg";
    UCrop of = UCrop.of(it, Uri.fromFile(new File(cacheDir, fileName)));

    UCrop.Options options = new UCrop.Options();
    options.setStatusBarColor(fragment.requireContext().getColor(R.color.myPrimary));
    options.setToolbarColor(fragment.requireContext().getColor(R.color.myPrimary));
    options.setToolbarWidgetColor(fragment.requireContext().getColor(R.color.white));
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
    // Free-style mode lets the user resize the crop frame without a fixed aspect ratio.
    options.setFreeStyleCropEnabled(true);
    of.withOptions(options);

    of.start(fragment.requireContext(), fragment);
  }
}
