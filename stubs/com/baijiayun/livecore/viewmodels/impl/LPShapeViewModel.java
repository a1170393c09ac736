// Stand-in for the live-class SDK's shape view model: republishes the server's shape changes through the tree's predicate and cast functions (not served by any registry).
package com.baijiayun.livecore.viewmodels.impl;

import app.core.errors.IgnoreErrorConsumer;
import app.core.viewmodel.global.OwnTextShapePredicate;
import app.core.viewmodel.global.ShapeDelCastFunction;
import app.core.viewmodel.global.ShapeSingleCastFunction;
import com.baijiayun.livecore.context.LPRoomServer;
import com.baijiayun.livecore.context.LPSDKContext;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class LPShapeViewModel extends LPBaseViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Shapes others drew, and this user's own single text shapes (its other shapes are drawn where they are made). */
    public final PublishSubject<Object> shapeMultiple = PublishSubject.create();
    public final PublishSubject<Object> shapeDel = PublishSubject.create();
    public final PublishSubject<Object> shapeSingle = PublishSubject.create();

    public LPShapeViewModel(LPSDKContext sdkContext) {
        super(sdkContext);
        LPRoomServer server = sdkContext.getRoomServer();
        disposables.add(server.shapeMultiple.filter(new OwnTextShapePredicate(this)).subscribe(shapeMultiple::onNext, IgnoreErrorConsumer.INSTANCE));
        disposables.add(server.shapeDel.map(ShapeDelCastFunction.INSTANCE).subscribe(shapeDel::onNext, IgnoreErrorConsumer.INSTANCE));
        disposables.add(server.shapeSingle.map(ShapeSingleCastFunction.INSTANCE).subscribe(shapeSingle::onNext, IgnoreErrorConsumer.INSTANCE));
    }
}
