/*
 * Writes a bitmap as a quality-100 PNG to a file in the context's files directory, named by the
 * adapter's mScreenshotFileName. It then passes the stream id and the file path to the event
 * observer.
 */
package app.rtc.support.screenshot;

import android.graphics.Bitmap;

import com.baijiayun.bjyrtcengine.BJYRtcAdapter$8;
import com.baijiayun.bjyrtcengine.BJYRtcEventObserver;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves a screenshot bitmap as PNG in the app's files directory and reports its path. */
public final class ScreenshotSaver implements Runnable {
    public final BJYRtcAdapter$8 adapter;
    public final Bitmap bitmap;
    public final String streamId;

    public ScreenshotSaver(BJYRtcAdapter$8 adapter, Bitmap bitmap, String streamId) {
        this.adapter = adapter;
        this.bitmap = bitmap;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        // Without a context there is no files directory to write to, so nothing is saved or
        // reported.
        if (adapter.this$0.mContext == null) {
            return;
        }
        String path = adapter.this$0.mContext.getFilesDir() + "/" + adapter.this$0.mScreenshotFileName;
        FileOutputStream stream;
        try {
            stream = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            // When the file cannot be opened the error is printed and no callback is made.
            e.printStackTrace();
            return;
        }
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            // The observer is told only after the stream has been flushed and closed, so the path
            // points at a finished file.
            BJYRtcEventObserver eventObserver = adapter.this$0.mRtcEventObserver;
            if (eventObserver != null) {
                eventObserver.onScreenshotReady(streamId, path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
