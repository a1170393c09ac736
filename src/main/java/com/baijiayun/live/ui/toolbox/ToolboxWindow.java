/*
 * Shows a popup toolbox with four tools (timer, answerer, red packet and roll call) for the live
 * room held by the RouterViewModel, and passes taps on to a registered OnClickListener. The
 * constructor builds the tool entries in a fixed order and switches each one on or off from
 * Companion.getEnableArray. It puts a dot on roll call while a roll call is going, then gives the
 * entries and padding to the base window and creates its view. initViewDataHashMap supplies one
 * layout group, narrower and one item per row in one-on-one rooms. show anchors the window to a
 * view, with a direction that depends on whether the device is a pad.
 */
package com.baijiayun.live.ui.toolbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.RouterViewModel;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;
import com.baijiayun.liveuibase.utils.DisplayUtils;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 自动排列的ToolboxWindow，每个toolbox默认显示 icon 和名称，通过ResSet
 * 的isEnable和isShowDot控制是否显示和显示红点
 */
public final class ToolboxWindow extends BaseAutoArrangePopupWindow {
    /**
     * Has one callback per tool; after the callback runs, the window dismisses itself.
     */
    public interface OnClickListener {
        void onTimerClick();
        void onAnswererClick();
        void onRollCallClick();
        void onRedPacketClick();
    }

    private final RouterViewModel routerViewModel;
    /**
     * Stays null until setClickListener is called; while it is null, taps on a tool do nothing and
     * the window stays open.
     */
    private ToolboxWindow.OnClickListener clickListener;

    @SuppressLint("ClickableViewAccessibility")
    public ToolboxWindow(Context context, RouterViewModel routerViewModel) {
        super(context);
        this.routerViewModel = routerViewModel;

        // The order here must match the order of getEnableArray, because the loop below pairs them
        // by index, and the roll call entry must stay at index 3. Only the roll call entry also
        // gets an oval drawable filled with the theme's product colour.
        BaseAutoArrangePopupWindow.ResSet[] resSets = new BaseAutoArrangePopupWindow.ResSet[]{
                new BaseAutoArrangePopupWindow.ResSet(
                        getDrawable(R.drawable.base_ic_timer),
                        context.getString(R.string.base_toolbox_timer),
                        v -> {
                            // The window is dismissed only when a listener received the tap.
                            if (clickListener != null) {
                                clickListener.onTimerClick();
                                dismiss();
                            }
                        }),
                new BaseAutoArrangePopupWindow.ResSet(
                        getDrawable(R.drawable.base_ic_answerer),
                        context.getString(R.string.base_toolbox_answerer),
                        v -> {
                            if (clickListener != null) {
                                clickListener.onAnswererClick();
                                dismiss();
                            }
                        }),
                new BaseAutoArrangePopupWindow.ResSet(
                        getDrawable(R.drawable.live_ic_read_packet),
                        context.getString(R.string.base_toolbox_red_packet),
                        v -> {
                            if (clickListener != null) {
                                clickListener.onRedPacketClick();
                                dismiss();
                            }
                        }),
                new BaseAutoArrangePopupWindow.ResSet(
                        getDrawable(R.drawable.base_ic_roll_call),
                        context.getString(R.string.base_toolbox_roll_call),
                        new DrawableBuilder()
                                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                                .oval()
                                .build(),
                        v -> {
                            if (clickListener != null) {
                                clickListener.onRollCallClick();
                                dismiss();
                            }
                        })
        };
        // For example, a teacher in a room that is not one-on-one, with enableRedPacket equal to
        // 1, gets true, true, true, true. A non-teacher in a one-on-one room gets false for all
        // four.
        int i = 0;
        for (boolean b : Companion.getEnableArray(routerViewModel.getLiveRoom())) {
            resSets[i++].isEnable = b;
        }
        // The dot reflects the roll call status at construction time only; nothing here updates it
        // later.
        resSets[3].isShowDot = this.routerViewModel.getRollCallStatus() == RollCallStatus.Going;
        setDirectionMode(DisplayUtils.isPad(context) ? 1 : 2);
        setResSets(resSets);
        setContentPadding(0, 4, 0, 8);
        createView();

        setFocusable(true);
    }

    public final RouterViewModel getRouterViewModel() {
        return routerViewModel;
    }

    @Override
    public void initViewDataHashMap() {
        HashMap<Integer, BaseAutoArrangePopupWindow.GroupViewData> map = new HashMap<>();
        int width = 110;
        int numsInRow = 2; //每行分配的view数目
        // In one-on-one rooms the group is narrowed from 110 to 60, with one view per row instead
        // of two.
        if (routerViewModel.getLiveRoom().getRoomType() == LPConstants.LPRoomType.OneOnOne) {
            width = 60;
            numsInRow = 1;
        }
        // All entries share the single group stored under key -1.
        map.put(-1, new BaseAutoArrangePopupWindow.GroupViewData(context,width, 60, 40, 60, numsInRow));
        this.viewDataHashMap = map;
    }

    public final void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void show(View v) {
        showWithViewOfDirection(v, DisplayUtils.isPad(context) ? -2 : -1);
    }

    // companion object
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() { }

        /**
         * 判断各个tool是否应该显示
         */
        public final ArrayList<Boolean> getEnableArray(LiveRoom liveRoom) {
            // Entries are added in the same order as the constructor's resSets, so the index
            // positions must not change.
            ArrayList<Boolean> enableArray = new ArrayList<Boolean>();
            boolean timer = liveRoom.getCurrentUser().getType() == LPConstants.LPUserType.Teacher;
            enableArray.add(timer);

            boolean answerer = liveRoom.getRoomType() != LPConstants.LPRoomType.OneOnOne;
            enableArray.add(answerer);

            // Red packet needs all three conditions: the partner config value equal to 1, a
            // teacher user, and a room that is not one-on-one.
            boolean redPacket = liveRoom.getPartnerConfig().enableRedPacket == 1 && (liveRoom.getCurrentUser().getType() == LPConstants.LPUserType.Teacher && liveRoom.getRoomType() != LPConstants.LPRoomType.OneOnOne);
            enableArray.add(redPacket);

            boolean rollCall =  liveRoom.getRoomType() != LPConstants.LPRoomType.OneOnOne;
            enableArray.add(rollCall);
            return enableArray;
        }
    }

}
