// Stand-in for the live-class SDK's observable factory (not served by any registry).
package com.baijiayun.livecore.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class LPObservable {
    public static <T> Observable<T> create(ObservableOnSubscribe<T> source) { return Observable.create(source); }
}
