// Stand-in for the live UI library's album result callback of its chat input: one picked photo is sent as an image message, a failure shows a toast in the room activity (not served by any registry).
package com.baijiayun.live.ui.chat;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.PhotoInfo;
import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import java.util.List;

public class MessageSentFragment$1 implements BJCommonImageCropHelper.OnHandlerResultCallback {
    public final MessageSentFragment this$0;

    public MessageSentFragment$1(MessageSentFragment fragment) { this$0 = fragment; }

    @Override
    public void onHandlerSuccess(List<PhotoInfo> photos) {
        if (photos.size() == 1) this$0.routerViewModel.getLiveRoom().getChatVM().sendImageMessage(photos.get(0).getPhotoPath());
    }

    @Override
    public void onHandlerFailure(String message) {
        ((LiveRoomBaseActivity) this$0.requireActivity()).showMessage(message);
    }
}
