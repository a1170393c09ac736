// Stand-in for the group-class UI library's left menu: keeps its speaker volume in memory; its buttons carry the tree's handlers (not served by any registry).
package com.baijiayun.groupclassui.window.bottommenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import app.groupclass.ui.misc.ErrorLogConsumer;
import app.groupclass.ui.misc.LeftMenuCameraToggleConsumer;
import app.groupclass.ui.misc.LeftMenuCoursewareClickListener;
import app.groupclass.ui.misc.LeftMenuSpeakerVolumeClickListener;
import app.groupclass.ui.misc.MicrophoneToggleConsumer;
import app.groupclass.ui.misc.ToolBoxClickListener;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.welnetro.student.R;
import io.reactivex.disposables.CompositeDisposable;

public class LeftMenuWindow extends BaseWindow {
    public int speakerVolume = -1;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public LeftMenuWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        disposables.add(clicks($.id(R.id.left_menu_camera_tv).view()).subscribe(new LeftMenuCameraToggleConsumer(this), ErrorLogConsumer.INSTANCE));
        disposables.add(clicks($.id(R.id.left_menu_mic_tv).view()).subscribe(new MicrophoneToggleConsumer(this), ErrorLogConsumer.INSTANCE));
        $.id(R.id.iv_speaker).view().setOnClickListener(new LeftMenuSpeakerVolumeClickListener(this));
        $.id(R.id.left_menu_courseware_tv).view().setOnClickListener(new LeftMenuCoursewareClickListener(this));
        $.id(R.id.left_menu_toolbox_tv).view().setOnClickListener(new ToolBoxClickListener(this));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjysc_window_left_menu, null); }

    public static void handleSpeakerVolume(LeftMenuWindow window, boolean mute, int volume, boolean fromUser) {
        window.speakerVolume = mute ? 0 : volume;
    }
}
