/*
 * Consumer that shows a toast naming where a picture was saved, using the path emitted by
 * ImageSaver.
 */
package groupclass.chat.preview;

import com.baijiayun.groupclassui.chat.preview.ChatPictureViewFragment;

import io.reactivex.functions.Consumer;

public final class SaveResultConsumer implements Consumer{

	 public final ChatPictureViewFragment.ChatPicturePagerAdapter adapter;

	@Override
	public final void accept(Object value){
		ChatPictureViewFragment.ChatPicturePagerAdapter pagerAdapter = adapter;
		// The value is the absolute path string passed to onNext by ImageSaver.
		String path = (String) value;
		// The toast text is a fixed prefix followed directly by the path.
		pagerAdapter.this$0.showToast("\u56fe\u7247\u4fdd\u5b58\u5728" + path);
	}

	 public SaveResultConsumer(ChatPictureViewFragment.ChatPicturePagerAdapter pagerAdapter){
		adapter = pagerAdapter;
	}
}
