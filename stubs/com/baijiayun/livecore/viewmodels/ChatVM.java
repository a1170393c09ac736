// Stand-in for the live-class SDK's chat view model: keeps the room's messages and publishes each change (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

public class ChatVM {
    public final BehaviorSubject<List<IMessageModel>> history = BehaviorSubject.createDefault(new ArrayList<>());
    public final PublishSubject<IMessageModel> received = PublishSubject.create();

    public Observable<List<IMessageModel>> getObservableOfNotifyDataChange() { return history; }
    public Observable<IMessageModel> getObservableOfReceiveMessage() { return received; }

    // sending and revoking: the room adds or takes the message and publishes the history again
    public final IUserModel sender;

    public ChatVM(IUserModel sender) { this.sender = sender; }

    public void sendMessage(String content) { send(LPConstants.MessageType.Text, content, null); }

    public void sendImageMessage(String url) { send(LPConstants.MessageType.Image, "", url); }

    public void requestMsgRevoke(IMessageModel message) {
        List<IMessageModel> messages = new ArrayList<>(history.getValue());
        if (messages.remove(message)) history.onNext(messages);
    }

    private void send(LPConstants.MessageType type, String content, String url) {
        LPMessageModel message = new LPMessageModel();
        message.from = sender;
        message.messageType = type;
        message.content = content;
        message.url = url;
        List<IMessageModel> messages = new ArrayList<>(history.getValue());
        messages.add(message);
        history.onNext(messages);
        received.onNext(message);
    }
}
