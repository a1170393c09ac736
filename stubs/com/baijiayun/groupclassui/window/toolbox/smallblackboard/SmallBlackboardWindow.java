// Stand-in for the group-class UI library's small blackboard window: its buttons, list and whiteboard reach the tree's handlers, and it keeps their confirmations and list refreshes in memory (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.smallblackboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseTitledWindow;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import groupclass.toolbox.listeners.smallblackboard.BringToFrontTapListener;
import groupclass.toolbox.listeners.smallblackboard.CloseAllConfirmClickListener;
import groupclass.toolbox.listeners.smallblackboard.CloseConfirmClickListener;
import groupclass.toolbox.listeners.smallblackboard.MaxInSyncToggleClickListener;
import groupclass.toolbox.listeners.smallblackboard.NotifyListConsumer;
import groupclass.toolbox.listeners.smallblackboard.RevokeConfirmClickListener;
import groupclass.toolbox.listeners.smallblackboard.SbbChildClickListener;
import groupclass.toolbox.listeners.smallblackboard.SbbGroupClickListener;
import groupclass.toolbox.listeners.smallblackboard.ScreenCaptureAltClickListener;
import groupclass.toolbox.listeners.smallblackboard.ScreenCaptureClickListener;
import groupclass.toolbox.listeners.smallblackboard.ShapeSelectedListener;
import groupclass.toolbox.listeners.smallblackboard.ShowNameClickListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SmallBlackboardWindow extends BaseTitledWindow {
    public final String id;
    public int lastGroupClicked = -1;
    public int lastChildClicked = -1;
    public Boolean closeConfirmed;
    public Boolean closeAllConfirmed;
    public Boolean revokeConfirmed;
    public WhiteboardView whiteboardView;
    public final List<Map<String, String>> submitters = new ArrayList<>();

    public SmallBlackboardWindow(Context context, IRouter iRouter, String id) {
        super(context, iRouter);
        this.id = id;
        setOnSingleTapListener(new BringToFrontTapListener(this));
        // the room's list of submitted blackboards refreshes the window's list
        iRouter.getLiveRoom().getToolBoxVM().getObservableOfSmallBlackboardList().subscribe(new NotifyListConsumer(this));
    }

    @Override
    protected View onCreateView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.bjy_group_window_small_blackboard, null);
        view.findViewById(R.id.sbb_show_name_btn).setOnClickListener(new ShowNameClickListener(this));
        view.findViewById(R.id.sbb_revoke_btn).setOnClickListener(new RevokeConfirmClickListener(this));
        view.findViewById(R.id.sbb_max_btn).setOnClickListener(new MaxInSyncToggleClickListener(this));
        view.findViewById(R.id.sbb_capture_btn).setOnClickListener(new ScreenCaptureClickListener(this));
        view.findViewById(R.id.sbb_capture_alt_btn).setOnClickListener(new ScreenCaptureAltClickListener(this));
        view.findViewById(R.id.sbb_close_btn).setOnClickListener(new CloseConfirmClickListener(this));
        view.findViewById(R.id.sbb_close_all_btn).setOnClickListener(new CloseAllConfirmClickListener(this));
        ExpandableListView list = view.findViewById(R.id.sbb_list);
        list.setOnGroupClickListener(new SbbGroupClickListener(this));
        list.setOnChildClickListener(new SbbChildClickListener(this));
        whiteboardView = new WhiteboardView(context);
        whiteboardView.setOnShapeSelectedListener(new ShapeSelectedListener(this));
        ((ViewGroup) view.findViewById(R.id.sbb_whiteboard_container)).addView(whiteboardView);
        return view;
    }

    public String getId() { return id; }

    // one group of the submitted blackboards, a child per student
    public void notifyList() {
        submitters.clear();
        for (LPUserModel user : iRouter.getLiveRoom().getToolBoxVM().smallBlackboardList.getValue()) {
            submitters.add(Collections.singletonMap("name", user.getName()));
        }
        List<Map<String, String>> groups = Collections.singletonList(Collections.singletonMap("name", "已提交"));
        ((ExpandableListView) view.findViewById(R.id.sbb_list)).setAdapter(new SimpleExpandableListAdapter(context,
                groups, android.R.layout.simple_expandable_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1},
                Collections.singletonList(submitters), android.R.layout.simple_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1}));
    }
    public void handleGroupClick(ExpandableListView parent, View view, int groupPosition, long id) { lastGroupClicked = groupPosition; }
    public void handleChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) { lastChildClicked = childPosition; }
    public void onCloseConfirm(boolean result) { closeConfirmed = result; }
    public void onCloseAllConfirm(boolean result) { closeAllConfirmed = result; }
    public void onRevokeConfirm(boolean result) { revokeConfirmed = result; }
}
