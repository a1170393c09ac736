// Stand-in for the live-class SDK's chat view model: publishes the messages handed to it (not served by any registry).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.imodels.IMessageModel;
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
}
