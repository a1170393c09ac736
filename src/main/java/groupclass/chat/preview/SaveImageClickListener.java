/*
 * Handles a tap on the save control of a picture preview page. When the PhotoView holds a drawable
 * it builds an Observable from ImageSaver, subscribes with SaveResultConsumer for the saved path
 * and ErrorIgnoringConsumer for failures, and stores the subscription on the page's view holder.
 */
package groupclass.chat.preview;

import android.view.View;

import com.baijiayun.groupclassui.chat.preview.ChatPictureViewFragment;
import com.baijiayun.livecore.ppt.photoview.PhotoView;
import com.baijiayun.livecore.utils.LPObservable;

public final class SaveImageClickListener implements android.view.View.OnClickListener{

	public final ChatPictureViewFragment.ChatPicturePagerAdapter adapter;
	public final PhotoView photoView;
	/**
	 * The page holder that keeps the Disposable of the latest save.
	 */
	public final ChatPictureViewFragment.ViewHolder holder;

	@Override
	public final void onClick(View view){
		ChatPictureViewFragment.ChatPicturePagerAdapter pagerAdapter = adapter;
		PhotoView image = photoView;
		ChatPictureViewFragment.ViewHolder viewHolder = holder;
		// With no drawable loaded there is nothing to write, so the tap does nothing.
		if (image.getDrawable() != null) {
			// save in the background, report the saved path on the main thread
			viewHolder.disposable = LPObservable.create(new ImageSaver(pagerAdapter, image))
					.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new SaveResultConsumer(pagerAdapter), ErrorIgnoringConsumer.instance);
		}

	}

	public SaveImageClickListener(ChatPictureViewFragment.ChatPicturePagerAdapter pagerAdapter, PhotoView image, ChatPictureViewFragment.ViewHolder viewHolder){
		adapter = pagerAdapter;
		photoView = image;
		holder = viewHolder;
	}
}
