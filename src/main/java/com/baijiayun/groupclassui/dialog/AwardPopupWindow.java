/*
 * Popup listing each enabled award type with its icon and the count the selected user has
 * received. Tapping a type reports the user number and award key to the listener, then closes the
 * popup. Each show rebuilds the rows and subscribes to award and layout events, and each dismiss
 * removes the rows and drops those subscriptions. A show that comes within 200 ms of a dismiss is
 * ignored.
 */
package com.baijiayun.groupclassui.dialog;

import groupclass.popup.AwardPopupDismissConsumer;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPAwardUserInfo;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.livecore.models.launch.LPAwardConfig;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class AwardPopupWindow extends BasePopupWindow {
    private CompositeDisposable compositeDisposable;
    private RelativeLayout contentView;
    /**
     * Maps each award key to its count TextView. It is rebuilt on every generateContentView so
     * award events can update single rows.
     */
    private HashMap<String, TextView> tvAwardCounts;

    private IOnItemClickListener onItemClickListener;
    /**
     * Starts at -1, so the first show always passes the 200 ms check.
     */
    private long lastDismissTime;
    private LPAwardUserInfo awardUserInfo;
    private String userNumber;
    private boolean isGalleryLayout;

    /**
     * Adds one row per config whose isEnable is 1. Each row is an icon with the count to its
     * right. Each row gets a generated id so the next row can sit BELOW it, which stacks the rows
     * vertically.
     */
    private void generateContentView(RelativeLayout contentView) {
        contentView.setBackground(ThemeDataUtil.getCommonWindowBg(context));
        tvAwardCounts = new HashMap<>();
        int gap = context.getResources().getDimensionPixelOffset(R.dimen.bjysc_award_popup_window_item_margin);
        int size = context.getResources().getDimensionPixelSize(R.dimen.bjysc_award_popup_window_icon_size);
        int width = context.getResources().getDimensionPixelOffset(R.dimen.bjysc_award_popup_window_award_count_tv_width);
        int finalAwardTextColor = context.getColor(R.color.bjysc_award_text_color);
        RelativeLayout lastContainer = null;
        for (LPAwardConfig config : iRouter.getLiveRoom().getAwardConfigs()) {
            if (config.isEnable == 1) {
                RelativeLayout container = new RelativeLayout(context);

                ImageView awardImage = new ImageView(context);
                Drawable awardDrawable = LPConstants.getAwardTypeDrawable(config.key, LPConstants.AwardTypeDrawable.Logo);
                awardImage.setImageDrawable(awardDrawable);
                awardImage.setId(View.generateViewId());
                container.addView(awardImage, new RelativeLayout.LayoutParams(size, size));

                TextView tvAwardCount = new TextView(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, size);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                params.addRule(RelativeLayout.END_OF, awardImage.getId());
                tvAwardCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.bjysc_award_popup_window_text_size));
                tvAwardCount.setTextColor(finalAwardTextColor);
                // The count comes from whatever awardUserInfo holds when the rows are built. Until
                // a user record is loaded it shows "0".
                String count = getCountFromModel(config.key);
                tvAwardCount.setText(count);
                tvAwardCount.setLayoutParams(params);
                tvAwardCount.setGravity(Gravity.CENTER_VERTICAL);
                container.addView(tvAwardCount, params);
                this.tvAwardCounts.put(config.key, tvAwardCount);

                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                container.setId(View.generateViewId());
                if (lastContainer != null) {
                    param.addRule(RelativeLayout.BELOW, lastContainer.getId());
                }
                param.setMargins(gap, gap, gap, gap);
                container.setOnClickListener(v -> {
                    onItemClick(config.key);
                });
                contentView.addView(container, param);
                lastContainer = container;
            }
        }
    }

    public AwardPopupWindow(Context context, IRouter iRouter, IOnItemClickListener onItemClickListener) {
        // With no user number given, it defaults to an empty string. Award events then match only
        // cached models or those sent to "-1".
        this(context, iRouter, "", onItemClickListener);
    }

    public AwardPopupWindow(Context context,
                            IRouter iRouter,
                            String userNumber,
                            IOnItemClickListener onItemClickListener) {
        super(context, iRouter);
        this.compositeDisposable = new CompositeDisposable();
        this.lastDismissTime = -1;
        this.userNumber = userNumber;
        this.onItemClickListener = onItemClickListener;
        this.contentView = new RelativeLayout(context);
        initCustomOffset(-8, -4);
        createView(contentView, false);
        setDirectionMode(1);
        // 记录窗口消失时间，避免点击按钮快速关闭后再展示
        setOnDismissListener(() -> {
            lastDismissTime = new Date().getTime();
            this.contentView.removeAllViews();
            unSubscribe();
        });
    }

    /**
     * Returns "0" when there is no user record, the record has no typeCount map, or the key is
     * absent. Otherwise it returns that key's count as text.
     */
    private String getCountFromModel(String key) {
        int count = 0;
        if (awardUserInfo != null && awardUserInfo.typeCount != null) {
            Integer typeCount = awardUserInfo.typeCount.get(key);
            count = typeCount == null ? 0 : typeCount;
        }
        return String.valueOf(count);
    }

    private void onItemClick(String key) {
        // The popup closes only when a listener is set. With none, a tap does nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(userNumber, key);
            dismiss();
        }
    }

    @Override
    public void initViewDataHashMap() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    @Override
    public void show(View view) {
        // Guards against a tap that dismissed the popup reopening it at once. For a dismiss at T,
        // a show at T + 150 is ignored and one at T + 250 proceeds.
        if (new Date().getTime() - lastDismissTime > 200) {
            // The rows must exist before subscribe, because award events look up their TextViews
            // in tvAwardCounts.
            generateContentView(contentView);
            subscribe();
            showWithViewOfDirection(view, isGalleryLayout ? 2 : -2);
        }
    }

    private void subscribe() {
        // The layout mode is read here and later picks the show direction: 2 for gallery layout,
        // -2 otherwise.
        isGalleryLayout = iRouter.getLiveRoom().getRoomLayoutSwitchSubscribe() == LPConstants.RoomLayoutMode.GALLERY;
        updateAwardCount(iRouter.getLiveRoom().getAwardValue());
        compositeDisposable.add(iRouter.getLiveRoom()
                .getObservableOfRoomLayoutSwitch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AwardPopupDismissConsumer(this)));
        compositeDisposable.add(iRouter.getLiveRoom().getObservableOfAward()
                .ofType(LPInteractionAwardModel.class)
                .filter(awardModel -> awardModel.isFromCache || awardModel.value.to.equals(userNumber) || awardModel.value.to.equals("-1"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(awardModel -> {
                    updateAwardCount(awardModel);
                    // A cached model may carry every type, so all rows are refreshed. A live award
                    // updates only the row for its awardType, and types without a row are skipped.
                    if (awardModel.isFromCache) {
                        for (Map.Entry<String, TextView> entry : tvAwardCounts.entrySet()) {
                            entry.getValue().setText(getCountFromModel(entry.getKey()));
                        }
                    } else {
                        TextView countView = tvAwardCounts.get(awardModel.value.awardType);
                        if (countView != null) {
                            countView.setText(getCountFromModel(awardModel.value.awardType));
                        }
                    }
                }));
    }

    private void unSubscribe() {
        compositeDisposable.clear();
    }

    private void updateAwardCount(LPInteractionAwardModel interactionAwardModel) {
        if (interactionAwardModel == null) return;
        // Looks up this user's record among all recorded awards. If the lookup yields nothing,
        // awardUserInfo becomes null and every count reads "0".
        awardUserInfo = interactionAwardModel.value.recordAwardAll.recordAward.get(userNumber);
    }


    public interface IOnItemClickListener {
        void onItemClick(String userNumber, String awardKey);
    }
}
