// Stand-in for the live UI library's private chat presenter: keeps the chosen user (not served by any registry).
package com.baijiayun.live.ui.chat.privatechat;

import com.baijiayun.livecore.models.imodels.IUserModel;

public class PrivateChatPresenter {
    public IUserModel privateChatUser;
    public String chatTitle;
    public boolean oneToOne;

    public void setPrivateChatUser(IUserModel user) { privateChatUser = user; }

    public void chooseOneToChat(String title, boolean oneToOne) {
        chatTitle = title;
        this.oneToOne = oneToOne;
    }
}
