// Stand-in for the group-class UI library's router between the room and its windows (not served by any registry).
package com.baijiayun.groupclassui.global;

import com.baijiayun.livecore.context.LiveRoom;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.List;
import java.util.Set;

public interface IRouter {
    LiveRoom getLiveRoom();
    <T> BehaviorSubject<T> getSubjectByKey(EventKey key);
    <T> PublishSubject<T> getPublishSubjectByKey(EventCode code);
    <T> List<T> getListByKey(EventKey key, Class<T> type);
    <T> Set<T> getSetByKey(EventKey key, Class<T> type);
    void setObjectByKey(EventKey key, Object value);
    <T> T getValueByKey(EventKey key, Class<T> type, T defaultValue);
}
