/*
 * Click handler that closes the picture preview dialog reached through the adapter's this$0 field.
 */
package groupclass.chat.preview;

import android.view.View;

import com.baijiayun.groupclassui.chat.preview.ChatPictureViewFragment;

public final class PreviewCloseClickListener implements android.view.View.OnClickListener{

	public final ChatPictureViewFragment.ChatPicturePagerAdapter adapter;

	@Override
	public final void onClick(View view){
		// Dismissal only happens while the fragment is attached to a fragment manager.
		if (adapter.this$0.getFragmentManager() != null) {
			// The state-loss variant still dismisses after the host has saved its instance state,
			// where a plain dismiss would throw.
			adapter.this$0.dismissAllowingStateLoss();
		}
	}

	public PreviewCloseClickListener(ChatPictureViewFragment.ChatPicturePagerAdapter pagerAdapter){
		adapter = pagerAdapter;
	}
}
