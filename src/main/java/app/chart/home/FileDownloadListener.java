/*
 * Download listener for one file row. When the task starts it shows preparation text on the row's
 * button. While bytes arrive it shows a running percentage, and when the task ends it asks the
 * activity's adapter to redraw that row. The byte counts live in two LongRef boxes supplied by the
 * caller, and this listener only ever adds to them. fetchStart grows the total and fetchProgress
 * grows the downloaded count, so the percentage is measured against however much total has
 * accumulated so far. The other callbacks only check their arguments for null.
 */
package app.chart.home;

import com.jalnofen.foundation.view.FancyButton;
import com.weldania.ui.home.FileActivity;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FileDownloadListener implements DownloadListener {
    public final FileActivity activity;
    public final FancyButton button;
    /**
     * Adapter position of the row that is redrawn when the task ends.
     */
    public final int position;
    /**
     * Shared with the creator and never reset here, so a box reused across tasks keeps adding to
     * its earlier value.
     */
    public final Ref.LongRef totalBytes;
    public final Ref.LongRef downloadedBytes;

    public FileDownloadListener(FileActivity activity, FancyButton button, int position, Ref.LongRef totalBytes, Ref.LongRef downloadedBytes) {
        this.activity = activity;
        this.button = button;
        this.position = position;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
    }

    /**
     * Resuming from a breakpoint only checks the arguments; the total comes solely from
     * fetchStart.
     */
    @Override
    public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override
    public void fetchEnd(DownloadTask task, int blockIndex, long offset) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(task, "task");
    }

    @Override
    public void fetchStart(DownloadTask task, int blockIndex, long offset) {
        Intrinsics.checkNotNullParameter(task, "task");
        // totalBytes grows by every offset passed to fetchStart. The percentage in fetchProgress is
        // measured against whatever total has built up so far.
        totalBytes.element = totalBytes.element + offset;
    }

    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long offset) {
        Intrinsics.checkNotNullParameter(task, "task");
        // The downloaded count is updated before the division. For example, 1000 bytes already
        // counted plus an offset of 500 over a total of 4000 gives 1500 / 4000 * 100 = 37.5.
        double percent = ((double) (downloadedBytes.element = downloadedBytes.element + offset)) / totalBytes.element * 100;
        // The pattern keeps exactly two decimals, so 37.5 shows as "37.50%" and 33.3333 shows as
        // "33.33%".
        String str = new DecimalFormat("0.00").format(percent) + "%";
        button.setText(str);
    }

    @Override
    public void taskStart(DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Shown before any bytes arrive; the first progress call replaces it.
        button.setText("准备中");
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception exception) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(cause, "cause");
        // Runs for every end cause, success or failure, so the row is rebound whatever the
        // outcome.
        activity.adapter.notifyItemChanged(position);
    }

    @Override
    public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, final Map<String, List<String>> responseHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
    }

    /**
     * A restart from the beginning does not clear either byte count.
     */
    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(cause, "cause");
    }

    @Override
    public void connectTrialEnd(DownloadTask task, int blockIndex, final Map<String, List<String>> responseHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, final Map<String, List<String>> requestHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");
    }
}
