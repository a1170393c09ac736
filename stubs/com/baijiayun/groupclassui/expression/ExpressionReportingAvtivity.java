// Stand-in for the group-class UI library's expression report screen: its back button, and the end of the class in the room it was opened from, close it (not served by any registry).
package com.baijiayun.groupclassui.expression;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.core.RxErrorLogger;
import com.baijiayun.livecore.context.LiveRoom;
import com.welnetro.student.R;
import groupclass.expression.ActivityFinishClickListener;
import groupclass.expression.FinishOnTrueConsumer;
import io.reactivex.disposables.Disposable;

public class ExpressionReportingAvtivity extends AppCompatActivity {
    /** The room the screen was opened from (the host sets it before starting the screen). */
    public static LiveRoom liveRoom;
    public Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTheme().applyStyle(R.style.LiveClassThemeOverlay, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bjysc_activity_expression);
        findViewById(R.id.expression_back_tv).setOnClickListener(new ActivityFinishClickListener(this));
        if (liveRoom != null) disposable = liveRoom.classEnd.subscribe(new FinishOnTrueConsumer(this), RxErrorLogger.INSTANCE);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
