// Stand-in for the group-class UI library's drawing toolbar: keeps the last picked tool and shape (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import app.groupclass.toolbar.listener.CoursewareManageListener;
import app.groupclass.toolbar.listener.LaserDrawCheckListener;
import app.groupclass.toolbar.listener.LastImageClearConsumer;
import app.groupclass.toolbar.listener.RollCallTipConsumer;
import app.groupclass.toolbar.listener.ShapeChangeConsumer;
import app.groupclass.toolbar.listener.TeacherOrAssistantPredicate;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.liveuibase.widgets.common.CheckImageView;
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow;
import groupclass.sync.handlers.DrawLineModeListPredicate;
import groupclass.sync.handlers.NotInitDrawablePredicate;
import groupclass.sync.handlers.NotNoneDrawLineModePredicate;
import java.util.List;

public class ToolbarWindow extends BaseWindow {
    public int lastImageId = -1;
    public BaseGraphMenuWindow.OnShapeChangeModel shapeModel;
    public List<?> drawLineModes;
    public DrawLineMode drawLineMode;

    public ToolbarWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        // the toolbar's own buttons and the router's resets, shape, line mode and roll-call tip
        CheckImageView laser = (CheckImageView) $.id(R.id.window_toolbar_laser).view();
        laser.setOnCheckedChangeListener(new LaserDrawCheckListener(this));
        laser.setOnClickListener(v -> {
            laser.setChecked(!laser.isChecked());
            if (laser.isChecked()) lastImageId = R.id.window_toolbar_laser;
        });
        $.id(R.id.window_toolbar_courseware).view().setOnClickListener(new CoursewareManageListener(this));
        iRouter.getSubjectByKey(EventKey.ResetToolbarStatus).subscribe(new LastImageClearConsumer(this));
        iRouter.getSubjectByKey(EventKey.ShapeChange).filter(NotInitDrawablePredicate.INSTANCE).subscribe(new ShapeChangeConsumer(this));
        iRouter.getSubjectByKey(EventKey.RollCallTip).filter(new TeacherOrAssistantPredicate(this)).subscribe(new RollCallTipConsumer(this));
        iRouter.getSubjectByKey(EventKey.DrawLineModeChange).filter(DrawLineModeListPredicate.INSTANCE).subscribe(modes -> drawLineModes = (List<?>) modes);
        iRouter.getSubjectByKey(EventKey.DrawLineModeChange).ofType(DrawLineMode.class).filter(NotNoneDrawLineModePredicate.INSTANCE)
                .subscribe(mode -> drawLineMode = (DrawLineMode) mode);
    }

    public void onShapeChange(BaseGraphMenuWindow.OnShapeChangeModel model) { shapeModel = model; }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjy_group_window_toolbar, null); }
}
