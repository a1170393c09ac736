// Stand-in for the group-class UI library's small blackboard window: keeps its confirmations and list refreshes in memory (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.smallblackboard;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseTitledWindow;

public class SmallBlackboardWindow extends BaseTitledWindow {
    public final String id;
    public int listRefreshes;
    public int lastGroupClicked = -1;
    public int lastChildClicked = -1;
    public Boolean closeConfirmed;
    public Boolean closeAllConfirmed;
    public Boolean revokeConfirmed;

    public SmallBlackboardWindow(Context context, IRouter iRouter, String id) {
        super(context, iRouter);
        this.id = id;
    }

    public String getId() { return id; }
    public void notifyList() { listRefreshes++; }
    public void handleGroupClick(ExpandableListView parent, View view, int groupPosition, long id) { lastGroupClicked = groupPosition; }
    public void handleChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) { lastChildClicked = childPosition; }
    public void onCloseConfirm(boolean result) { closeConfirmed = result; }
    public void onCloseAllConfirm(boolean result) { closeAllConfirmed = result; }
    public void onRevokeConfirm(boolean result) { revokeConfirmed = result; }
}
