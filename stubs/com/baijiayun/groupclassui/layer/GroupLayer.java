// Stand-in for the group-class UI library's group layer: asks before dissolving all groups (not served by any registry).
package com.baijiayun.groupclassui.layer;

import android.app.AlertDialog;
import android.content.Context;
import app.core.RxErrorLogger;
import app.groupclass.ui.handler.DissolveCancelListener;
import app.groupclass.ui.handler.DissolveConfirmListener;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.welnetro.student.R;
import io.reactivex.disposables.CompositeDisposable;

public class GroupLayer extends BaseLayer {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AlertDialog dissolveDialog;

    public GroupLayer(Context context, IRouter router) {
        super(context, router);
        disposables.add(router.<Boolean>getSubjectByKey(EventKey.DisplayWindowAllDissolve).filter(show -> show).subscribe(show -> {
            dissolveDialog = new AlertDialog.Builder(context).setMessage(R.string.bjysc_group_dissolve_all)
                    .setPositiveButton(android.R.string.ok, new DissolveConfirmListener(this))
                    .setNegativeButton(android.R.string.cancel, new DissolveCancelListener(this)).show();
        }, RxErrorLogger.INSTANCE));
    }
}
