// Stand-in for the group-class UI library's question record window: shows how many questions the study room has sent; its close button carries the tree's handler (not served by any registry).
package com.baijiayun.groupclassui.window.study;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import app.core.RxErrorLogger;
import app.groupclass.study.listener.ListNotEmptyPredicate;
import app.groupclass.study.listener.QuestionRecordCloseListener;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.welnetro.student.R;
import io.reactivex.disposables.Disposable;
import java.util.List;

public class QuestionRecordWindow extends BaseWindow {
    public Disposable disposable;

    public QuestionRecordWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        $.id(R.id.question_record_close_tv).view().setOnClickListener(new QuestionRecordCloseListener(this));
        disposable = iRouter.getLiveRoom().getStudyRoomVM().questionRecords.filter(ListNotEmptyPredicate.INSTANCE)
                .subscribe(list -> $.id(R.id.question_record_count_tv).text(String.valueOf(((List) list).size())), RxErrorLogger.INSTANCE);
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjysc_window_question_record, null); }
}
