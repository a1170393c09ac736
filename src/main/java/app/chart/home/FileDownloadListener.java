package app.chart.home;

import com.jalnofen.foundation.view.FancyButton;
import com.weldania.ui.home.FileActivity;

import app.util.AppHelper;

import e.s.a.c;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import m.y.c.x_2;

public final class FileDownloadListener implements e.s.a.a {
    public final FileActivity activity;
    public final FancyButton button;
    public final int position;
    public final x_2 totalBytes;
    public final x_2 downloadedBytes;

    public FileDownloadListener(FileActivity activity, FancyButton button, int position, x_2 totalBytes, x_2 downloadedBytes) {
        this.activity = activity;
        this.button = button;
        this.position = position;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
    }

    @Override
    public void f(c task, e.s.a.f.e.b info) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override
    public void c(c task, int blockIndex, long offset) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(task, "task");
    }

    @Override
    public void d(c task, int blockIndex, long offset) {
        Intrinsics.checkNotNullParameter(task, "task");
        // totalBytes grows by every offset passed to d. The percentage in e is measured against
        // whatever total has built up so far.
        totalBytes.a = totalBytes.a + offset;
    }

    @Override
    public void e(c task, int blockIndex, long offset) {
        Intrinsics.checkNotNullParameter(task, "task");
        // For example, 500,000 downloaded out of 2,000,000 total gives 25.0, shown as "25.00%". If
        // nothing has been added to totalBytes yet, dividing by zero prints Infinity, or NaN when
        // both counts are zero.
        double percent = ((double) (downloadedBytes.a = downloadedBytes.a + offset)) / totalBytes.a * 100;
        String str = AppHelper.concatPair(new DecimalFormat("0.00").format(percent), "%");
        button.setText(str);
    }

    @Override
    public void a(c task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Shows the preparing text before any percentage appears.
        button.setText("准备中");
    }

    @Override
    public void b(c task, e.s.a.f.f.a cause, Exception exception) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(cause, "cause");
        // Whatever the cause, the row at position is rebound, which replaces the progress text on
        // the button.
        activity.adapter.notifyItemChanged(position);
    }

    @Override
    public void g(c task, Map<String, List<String>> requestHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");
    }

    @Override
    public void i(c task, int blockIndex, int responseCode, final Map<String, List<String>> responseHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
    }

    @Override
    public void h(c task, e.s.a.f.e.b info, e.s.a.f.f.b cause) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(cause, "cause");
    }

    @Override
    public void Intrinsics(c task, int blockIndex, final Map<String, List<String>> responseHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
    }

    @Override
    public void k(c task, int blockIndex, final Map<String, List<String>> requestHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");
    }
}
