/*
 * Runnable that tears down the adapter's engine. Under engineLock it stops the native sniffer when
 * a sniffer object exists, then releases the engine and clears the reference, so later runs do
 * nothing.
 */
package app.mainthread;

import org.boom.webrtc.sdk.LorrazoSniffer;
import org.brtc.sdk.adapter.BRTCAdapter;

public class SnifferStopTask implements Runnable {

    public final BRTCAdapter adapter;

    @Override
    public void run() {
        if (adapter.engine != null) {
            synchronized (adapter.engineLock) {
                if (adapter.sniffer != null) {
                    LorrazoSniffer.nativeStop();
                }
                adapter.engine.release();
                adapter.engine = null;
            }
        }
    }

    public SnifferStopTask(BRTCAdapter adapter) {
        this.adapter = adapter;
    }
}
