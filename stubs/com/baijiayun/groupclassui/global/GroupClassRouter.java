// Stand-in for the group-class UI library's router (its activity's part): one subject per key, holding the last value sent (not served by any registry).
package com.baijiayun.groupclassui.global;

import com.baijiayun.livecore.context.LiveRoom;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class GroupClassRouter implements IRouter {
    public final LiveRoom liveRoom;
    private final Map<EventKey, BehaviorSubject<Object>> subjects = new EnumMap<>(EventKey.class);
    private final Map<EventCode, PublishSubject<Object>> publishSubjects = new EnumMap<>(EventCode.class);

    public GroupClassRouter(LiveRoom liveRoom) { this.liveRoom = liveRoom; }

    public LiveRoom getLiveRoom() { return liveRoom; }

    public <T> BehaviorSubject<T> getSubjectByKey(EventKey key) {
        BehaviorSubject<Object> subject = subjects.get(key);
        if (subject == null) subjects.put(key, subject = BehaviorSubject.create());
        return (BehaviorSubject<T>) subject;
    }

    public <T> PublishSubject<T> getPublishSubjectByKey(EventCode code) {
        PublishSubject<Object> subject = publishSubjects.get(code);
        if (subject == null) publishSubjects.put(code, subject = PublishSubject.create());
        return (PublishSubject<T>) subject;
    }

    public <T> List<T> getListByKey(EventKey key, Class<T> type) { return (List<T>) getSubjectByKey(key).getValue(); }
    public <T> Set<T> getSetByKey(EventKey key, Class<T> type) { return (Set<T>) getSubjectByKey(key).getValue(); }
    public void setObjectByKey(EventKey key, Object value) { getSubjectByKey(key).onNext(value); }

    public <T> T getValueByKey(EventKey key, Class<T> type, T defaultValue) {
        Object value = getSubjectByKey(key).getValue();
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
