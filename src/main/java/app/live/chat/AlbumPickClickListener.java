/*
 * On click, opens the single-image album picker from the chat fragment's activity with free
 * cropping. The picker's theme takes its main color from the product color attribute of the
 * fragment's context. The picked result goes to a MessageSentFragment$1 built around the fragment.
 */
package app.live.chat;

import android.view.View;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.ThemeConfig;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.chat.MessageSentFragment;
import com.baijiayun.live.ui.chat.MessageSentFragment$1;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;

public final class AlbumPickClickListener implements View.OnClickListener {
    public final MessageSentFragment fragment;

    public AlbumPickClickListener(MessageSentFragment messageSentFragment) {
        this.fragment = messageSentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageSentFragment messageSentFragment = this.fragment;
        // Only the main element color is set, and all other theme values stay at the builder's
        // defaults.
        ThemeConfig.Builder builder = new ThemeConfig.Builder();
        builder.setMainElementsColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(messageSentFragment.getContext(), R.attr.base_theme_live_product_color));
        BJCommonImageCropHelper.openImageSingleAblum(messageSentFragment.getActivity(), BJCommonImageCropHelper.PhotoCropType.Free, builder.build(), new MessageSentFragment$1(messageSentFragment));
    }
}
