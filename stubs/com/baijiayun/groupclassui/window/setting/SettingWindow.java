// Stand-in for the group-class UI library's setting window: its mirror and PPT definition buttons with the tree's handlers on them (not served by any registry).
package com.baijiayun.groupclassui.window.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import app.groupclass.setting.listener.CloseSettingWindowListener;
import app.groupclass.setting.listener.HorizontalMirrorOffListener;
import app.groupclass.setting.listener.HorizontalMirrorOnListener;
import app.groupclass.setting.listener.PptDefinitionListener;
import app.groupclass.setting.listener.PresenterCheckPredicate;
import app.groupclass.setting.listener.VerticalMirrorOffListener;
import app.groupclass.setting.listener.VerticalMirrorOnListener;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.welnetro.student.R;
import io.reactivex.disposables.CompositeDisposable;

public class SettingWindow extends BaseWindow {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean presenter;

    public SettingWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        SpeakQueueVM speakQueue = iRouter.getLiveRoom().getSpeakQueueVM();
        String number = iRouter.getLiveRoom().getCurrentUser().getNumber();
        boolean horizontal = speakQueue.getHorizontalMirrorModeSet().contains(number);
        boolean vertical = speakQueue.getVerticalMirrorModeSet().contains(number);
        $.id(R.id.setting_horizontal_mirror_tv).enable(!horizontal).view().setOnClickListener(new HorizontalMirrorOnListener(this));
        $.id(R.id.setting_cancel_horizontal_mirror_tv).enable(horizontal).view().setOnClickListener(new HorizontalMirrorOffListener(this));
        $.id(R.id.setting_vertical_mirror_tv).enable(!vertical).view().setOnClickListener(new VerticalMirrorOnListener(this));
        $.id(R.id.setting_cancel_vertical_mirror_tv).enable(vertical).view().setOnClickListener(new VerticalMirrorOffListener(this));
        $.id(R.id.setting_close_iv).view().setOnClickListener(new CloseSettingWindowListener(this));
        ((RadioGroup) $.id(R.id.setting_ppt_definition_rg).view()).setOnCheckedChangeListener(new PptDefinitionListener(this, context));
        disposables.add(speakQueue.presenterChange.filter(new PresenterCheckPredicate(this)).subscribe(userId -> presenter = true));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjysc_window_setting, null); }
}
