// Stand-in for the group-class UI library's chat presenter: records re-uploads, and asks the room to revoke recalled messages (not served by any registry).
package com.baijiayun.groupclassui.chat;

import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.viewmodels.ChatVM;

public class ChatPresenter {
    public int reUploads;
    public final ChatVM chatVM;

    public ChatPresenter(ChatVM chatVM) { this.chatVM = chatVM; }

    public void reUploadImage() { reUploads++; }
    public void reCallMessage(IMessageModel model) { chatVM.requestMsgRevoke(model); }
}
