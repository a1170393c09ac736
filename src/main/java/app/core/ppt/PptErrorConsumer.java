package app.core.ppt;

import com.baijiayun.livecore.ppt.PPTView;

import io.reactivex.functions.Consumer;

public final class PptErrorConsumer implements Consumer {

    public static final PptErrorConsumer INSTANCE = new PptErrorConsumer();

    public PptErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // Input that is not a Throwable fails this cast. Any other error is dropped without
        // logging.
        Throwable error = (Throwable) obj;
        // Reads the view's static state; the value is not used.
        int staticState = PPTView.staticState;
    }
}
