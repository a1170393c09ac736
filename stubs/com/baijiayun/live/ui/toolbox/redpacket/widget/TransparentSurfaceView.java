// Stand-in for the live UI library's red packet rain view: a packet falls each tick during the first third of the rain; a touch grabs the newest unopened one (not served by any registry).
package com.baijiayun.live.ui.toolbox.redpacket.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;
import app.liveui.widget.IncrementLongFunction;
import app.ui.toolbox.redpacket.widget.RedPacketFilterPredicate;
import com.baijiayun.livecore.models.LPRedPacketModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransparentSurfaceView extends SurfaceView {
    public final List<MoveModel> packets = new ArrayList<>();
    public Disposable rain;
    public OnGrabListener onGrabListener;

    public TransparentSurfaceView(Context context) { super(context); }

    public interface OnGrabListener {
        void onGrab(MoveModel packet);
    }

    // ticks are counted from one, one a second
    public void start(LPRedPacketModel model) {
        rain = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(IncrementLongFunction.INSTANCE)
                .filter(new RedPacketFilterPredicate(this, model)).subscribe(tick -> packets.add(new MoveModel()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN || onGrabListener == null) return false;
        for (int i = packets.size() - 1; i >= 0; i--) {
            if (!packets.get(i).isOpen) {
                onGrabListener.onGrab(packets.get(i));
                return true;
            }
        }
        return false;
    }
}
