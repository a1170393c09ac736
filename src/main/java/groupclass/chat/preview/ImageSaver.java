/*
 * Saves the picture shown in a PhotoView to shared storage as the source of an RxJava Observable.
 * It writes a JPEG into a folder under external storage, registers it with the media store, asks
 * the media scanner to index it, then emits the absolute path once and completes. A failure while
 * writing or registering ends the stream with onError and skips the later steps.
 */
package groupclass.chat.preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.baijiayun.groupclassui.chat.preview.ChatPictureViewFragment;
import com.baijiayun.livecore.ppt.photoview.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ImageSaver implements ObservableOnSubscribe{

	/**
	 * The adapter whose this$0 fragment supplies the Context for the content resolver and the
	 * broadcast.
	 */
	public final ChatPictureViewFragment.ChatPicturePagerAdapter adapter;
	public final PhotoView photoView;

	// writes the shown picture as a JPEG, adds it to the gallery and emits its path
	@Override
	public final void subscribe(ObservableEmitter emitter){
		ChatPictureViewFragment.ChatPicturePagerAdapter pagerAdapter = adapter;
		ImageView image = photoView;
		// The folder sits at the external storage root; mkdir creates only that one level when it
		// is missing.
		File dir = new File(Environment.getExternalStorageDirectory(), "bjhl_lp_image");
		if (!dir.exists()){
			dir.mkdir();
		}

		// The name is the current time in milliseconds, for example a reading of 123456 gives
		// 123456.jpg.
		String fileName = System.currentTimeMillis() + ".jpg";
		File imageFile = new File(dir, fileName);
		String imagePath = imageFile.getAbsolutePath();

		try{
			FileOutputStream stream = new FileOutputStream(imageFile);
			// The inner finally closes the stream even when compress or flush throws.
			try{
			Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
			Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
			// 100 is the highest JPEG quality setting.
			bitmap.compress(format, 100, stream);
			stream.flush();
			} finally{
				stream.close();
			}
		} catch (IOException e){
			// onError ends the stream, and the return keeps onNext and the gallery steps from
			// running.
			emitter.onError(e);
			e.printStackTrace();
			return;
		}

		try{
			// The media store gets a copy of the file, titled with the file name and with no
			// description.
			MediaStore.Images.Media.insertImage(pagerAdapter.this$0.getContext().getContentResolver(), imageFile.getAbsolutePath(), fileName, (String) null);
		} catch (FileNotFoundException e){
			emitter.onError(e);
			e.printStackTrace();
			return;
		}

		pagerAdapter.this$0.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + imagePath)));
		ObservableEmitter createEmitter = emitter;
		// Exactly one value, the path, is emitted before completion.
		createEmitter.onNext(imagePath);
		createEmitter.onComplete();
	}

	 public ImageSaver(ChatPictureViewFragment.ChatPicturePagerAdapter pagerAdapter, PhotoView image){
		adapter = pagerAdapter;
		photoView = image;
	}
}
