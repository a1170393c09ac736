// Stand-in for the group-class UI library's synced board area: holds the blackboard layer, the document windows and the player views it is handed, and follows the room's board changes (not served by any registry).
package com.baijiayun.groupclassui.container;

import android.content.Context;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.layer.BaseLayer;
import com.baijiayun.groupclassui.layer.BlackboardLayer;
import com.baijiayun.groupclassui.model.PlayerViewActionModel;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocViewElementModel;
import com.baijiayun.livecore.models.LPGroupInfoAwardModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import groupclass.sync.handlers.BitmapShapeConsumer;
import groupclass.sync.handlers.ClosePptWindowConsumer;
import groupclass.sync.handlers.CurrentStudentPredicate;
import groupclass.sync.handlers.DocIdQueueConsumer;
import groupclass.sync.handlers.DocRepositionConsumer;
import groupclass.sync.handlers.DocStickConsumer;
import groupclass.sync.handlers.ExtraStreamsFlattenMapper;
import groupclass.sync.handlers.GalleryModeMapper;
import groupclass.sync.handlers.GroupCountPositivePredicate;
import groupclass.sync.handlers.GroupIdMatchPredicate;
import groupclass.sync.handlers.GroupsFlattenMapper;
import groupclass.sync.handlers.HasExtraStreamsPredicate;
import groupclass.sync.handlers.MediaSourceFilterPredicate;
import groupclass.sync.handlers.NonTeacherPredicate;
import groupclass.sync.handlers.NotFullScreenPredicate;
import groupclass.sync.handlers.PlayerViewActionConsumer;
import groupclass.sync.handlers.PlayerViewRemoveConsumer;
import groupclass.sync.handlers.PlayerViewStickConsumer;
import groupclass.sync.handlers.SnippetRepositionConsumer;
import groupclass.sync.handlers.SnippetStickConsumer;
import groupclass.sync.handlers.StudentUserPredicate;
import groupclass.sync.handlers.TeacherOrAssistantPredicate;
import groupclass.sync.handlers.TeacherPredicate;
import groupclass.sync.handlers.TupleHasDocIdPredicate;
import groupclass.sync.handlers.UserIdMapper;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SyncContainer extends BaseLayer {
    public final BlackboardLayer blackboardLayer;
    public final List<PlayerViewActionModel> playerViewActions = new ArrayList<>();
    public final VideoMenuContainer videoMenuContainer;
    public final Map<String, PPTWindow> pptWindows = new LinkedHashMap<>();
    public final ConcurrentLinkedQueue<String> docIds = new ConcurrentLinkedQueue<>();
    public final List<IMediaModel> extraStreams = new ArrayList<>();
    public boolean galleryMode;
    public int groupAwardCount;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SyncContainer(Context context, IRouter router) {
        super(context, router);
        blackboardLayer = new BlackboardLayer(context, router);
        addView(blackboardLayer);
        videoMenuContainer = new VideoMenuContainer(context, router);
        addView(videoMenuContainer);
        LiveRoom room = router.getLiveRoom();
        // windows brought to front, moved or resized on the board, as the teacher's board is sent to the room
        disposables.add(router.getSubjectByKey(EventKey.PPTWindowBringToFront).filter(new NotFullScreenPredicate(this)).subscribe(new DocStickConsumer(this)));
        disposables.add(router.getSubjectByKey(EventKey.SbbBringToFront).filter(new NotFullScreenPredicate(this)).subscribe(new SnippetStickConsumer(this)));
        disposables.add(router.getSubjectByKey(EventKey.PlayerViewBringToFront).filter(new TeacherPredicate(this)).subscribe(new PlayerViewStickConsumer(this)));
        disposables.add(router.getSubjectByKey(EventKey.PPTWindowReposition).filter(TupleHasDocIdPredicate.INSTANCE)
                .filter(new TeacherOrAssistantPredicate(this)).subscribe(new DocRepositionConsumer(this)));
        disposables.add(router.getSubjectByKey(EventKey.SbbReposition).filter(TupleHasDocIdPredicate.INSTANCE)
                .filter(new TeacherOrAssistantPredicate(this)).subscribe(new SnippetRepositionConsumer(this)));
        disposables.add(router.getSubjectByKey(EventKey.PlayerViewAdd).subscribe(new PlayerViewActionConsumer(this)));
        disposables.add(router.getSubjectByKey(EventKey.BitmapShapeAdd).subscribe(new BitmapShapeConsumer(this)));
        disposables.add(router.getSubjectByKey(EventKey.ClosePPTWindow).filter(TupleHasDocIdPredicate.INSTANCE)
                .subscribe(tuple -> closePPTWindow(((PPTWindow.Tuple) tuple).docId)));
        // the room's documents, streams, group awards and users
        disposables.add(room.getDocListVM().getObservableOfDocumentAdd().subscribe(new DocIdQueueConsumer(docIds)));
        disposables.add(room.getDocListVM().getObservableOfDocumentDelete().subscribe(new ClosePptWindowConsumer(this)));
        disposables.add(room.getObservableOfRoomLayoutSwitch().filter(new NonTeacherPredicate(this)).map(GalleryModeMapper.INSTANCE)
                .subscribe(gallery -> galleryMode = (Boolean) gallery));
        disposables.add(room.getObservableOfMediaPublish().filter(HasExtraStreamsPredicate.INSTANCE).flatMap(ExtraStreamsFlattenMapper.INSTANCE)
                .filter(new MediaSourceFilterPredicate(this)).subscribe(media -> extraStreams.add((IMediaModel) media)));
        disposables.add(room.getObservableOfGroupInfoAward().filter(new StudentUserPredicate(this)).flatMap(GroupsFlattenMapper.INSTANCE)
                .filter(GroupCountPositivePredicate.INSTANCE).filter(new GroupIdMatchPredicate(this))
                .subscribe(group -> groupAwardCount = ((LPGroupInfoAwardModel.GroupsBean) group).count));
        disposables.add(room.getObservableOfUserIn().filter(new CurrentStudentPredicate(this)).map(UserIdMapper.INSTANCE)
                .subscribe(new PlayerViewRemoveConsumer(this)));
        // the player and small blackboard positions the room sends are kept where their handlers read them
        disposables.add(room.playerViewUpdate.filter(update -> update.all != null)
                .subscribe(update -> router.setObjectByKey(EventKey.AllPlayerViewList, update.all)));
        disposables.add(room.getToolBoxVM().snippetViewUpdates.filter(update -> update.all != null)
                .subscribe(update -> router.setObjectByKey(EventKey.AllSnippetViewList, update.all)));
    }

    public BlackboardLayer getBlackboardLayer() { return blackboardLayer; }

    public List<LPDocViewElementModel> getAllDocList() { return router.getListByKey(EventKey.AllDocViewList, LPDocViewElementModel.class); }

    public void handlePlayerViewAction(PlayerViewActionModel model) { playerViewActions.add(model); }

    /** Opens the document's window on the board, or returns the one already open; the board's document views are kept under AllDocViewList. */
    public PPTWindow openPPTWindow(String docId) {
        PPTWindow window = pptWindows.get(docId);
        if (window == null) {
            pptWindows.put(docId, window = new PPTWindow(getContext(), router, docId));
            addView(window.getView());
            if (getAllDocList() == null) router.setObjectByKey(EventKey.AllDocViewList, new ArrayList<LPDocViewElementModel>());
            LPDocViewElementModel element = new LPDocViewElementModel();
            element.docId = docId;
            getAllDocList().add(element);
        }
        return window;
    }

    public void closePPTWindow(String docId) {
        PPTWindow window = pptWindows.remove(docId);
        if (window != null) {
            removeView(window.getView());
            window.destroy();
            getAllDocList().removeIf(element -> docId.equals(element.docId));
        }
    }

    public void destroy() { disposables.clear(); }
}
