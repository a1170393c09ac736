// Stand-in for the group-class UI library's event keys (not served by any registry).
package com.baijiayun.groupclassui.global;

public enum EventKey {
    Action, Action2ShapeSelected, AllDocViewList, AllPlayerViewList, AllSnippetViewList, BgSingleTapConfirmed,
    BitmapShapeErase, BitmapShapeLayerSwitch, ClosePPTWindow, CoursewareManageEnable, DisplayChat, DisplayImgPreview,
    DisplayStudyQuestion, DisplayWindowAllDissolve, DrawColorAllChange, GroupAward, GroupDissolveAllEnable,
    GroupManageLayout, KickOutConfirm, LaserDrawEnable, OneResumeButton, OpenRandomSelectWindow,
    PPTWindowBringToFront, PlayerViewAdd, ReminderMessage, RemoveAllBlackboardVideoWindow, ResetToolbarStatus,
    SbbBringToFront, SbbShowName, SetFullScreenWindowOn, SettingWindow, ShowAward, ShowAwardTransfer, StudyRankList,
    StudyReEnterRoom, ToolBox, UpdatePPTView,
    // PPT, sync and drawing toolbar
    BitmapShapeAdd, DrawLineModeChange, PPTWindowReposition, PlayerViewBringToFront, RollCallTip, SbbReposition,
    ShapeChange, ShowVideoMenu
}
