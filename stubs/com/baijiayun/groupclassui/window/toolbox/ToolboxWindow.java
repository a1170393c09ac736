// Stand-in for the group-class UI library's toolbox popup: the flag its toolbox listeners read, a roll-call entry whose dot follows the room's roll call, shown to teachers and assistants, resetting the toolbar when it closes (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;
import groupclass.toolbox.listeners.ResetToolbarOnDismissListener;
import groupclass.toolbox.listeners.RollCallDotsConsumer;
import groupclass.toolbox.listeners.TeacherOrAssistantPredicate;

public class ToolboxWindow extends BaseAutoArrangePopupWindow {
    public static int toolboxFlag;
    public final IRouter router;

    public ToolboxWindow(Context context, IRouter router) {
        super(context);
        this.router = router;
        setResSets(new ResSet[]{new ResSet(new ColorDrawable(0xFF1795FF), context.getString(R.string.base_toolbox_roll_call),
                new ColorDrawable(0xFFFF0000), v -> router.getLiveRoom().getToolBoxVM().startRollCall(60))});
        createView();
        setOnDismissListener(new ResetToolbarOnDismissListener(router));
        router.getLiveRoom().getToolBoxVM().getObservableOfRollCallGoing().subscribe(new RollCallDotsConsumer(this, context));
        // the toolbar's toolbox button opens it for teachers and assistants
        router.<Boolean>getSubjectByKey(EventKey.ToolBox).filter(new TeacherOrAssistantPredicate(router))
                .subscribe(open -> { if ((Boolean) open) show(null); else dismiss(); });
    }

    @Override
    public void initViewDataHashMap() { }

    @Override
    public void show(View view) {
        mParent = view;
        setContentView(getContentView());
        showAtLocation(view != null ? view : getContentView(), 0, 0, 0);
    }
}
