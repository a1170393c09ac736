package app.chart.home;

import com.jalnofen.foundation.view.FancyButton;
import com.weldania.ui.home.FileActivity;

import app.util.AppHelper;

import e.s.a.c;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import m.y.c.j;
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
        j.e(task, "task");
        j.e(info, "info");
        j.e(task, "task");
        j.e(info, "info");
    }

    @Override
    public void c(c task, int blockIndex, long offset) {
        j.e(task, "task");
        j.e(task, "task");
    }

    @Override
    public void d(c task, int blockIndex, long offset) {
        j.e(task, "task");
        // totalBytes grows by every offset passed to d. The percentage in e is measured against
        // whatever total has built up so far.
        totalBytes.a = totalBytes.a + offset;
    }

    @Override
    public void e(c task, int blockIndex, long offset) {
        j.e(task, "task");
        // For example, 500,000 downloaded out of 2,000,000 total gives 25.0, shown as "25.00%". If
        // nothing has been added to totalBytes yet, dividing by zero prints Infinity, or NaN when
        // both counts are zero.
        double percent = ((double) (downloadedBytes.a = downloadedBytes.a + offset)) / totalBytes.a * 100;
        String str = AppHelper.concatPair(new DecimalFormat("0.00").format(percent), "%");
        button.setText(str);
    }

    @Override
    public void a(c task) {
        j.e(task, "task");
        // Shows the preparing text before any percentage appears.
        button.setText("准备中");
    }

    @Override
    public void b(c task, e.s.a.f.f.a cause, Exception exception) {
        j.e(task, "task");
        j.e(cause, "cause");
        // Whatever the cause, the row at position is rebound, which replaces the progress text on
        // the button.
        activity.adapter.notifyItemChanged(position);
    }

    @Override
    public void g(c task, Map<String, List<String>> requestHeaderFields) {
        j.e(task, "task");
        j.e(requestHeaderFields, "requestHeaderFields");
        j.e(task, "task");
        j.e(requestHeaderFields, "requestHeaderFields");
    }

    @Override
    public void i(c task, int blockIndex, int responseCode, final Map<String, List<String>> responseHeaderFields) {
        j.e(task, "task");
        j.e(responseHeaderFields, "responseHeaderFields");
        j.e(task, "task");
        j.e(responseHeaderFields, "responseHeaderFields");
    }

    @Override
    public void h(c task, e.s.a.f.e.b info, e.s.a.f.f.b cause) {
        j.e(task, "task");
        j.e(info, "info");
        j.e(cause, "cause");
        j.e(task, "task");
        j.e(info, "info");
        j.e(cause, "cause");
    }

    @Override
    public void j(c task, int blockIndex, final Map<String, List<String>> responseHeaderFields) {
        j.e(task, "task");
        j.e(responseHeaderFields, "responseHeaderFields");
        j.e(task, "task");
        j.e(responseHeaderFields, "responseHeaderFields");
    }

    @Override
    public void k(c task, int blockIndex, final Map<String, List<String>> requestHeaderFields) {
        j.e(task, "task");
        j.e(requestHeaderFields, "requestHeaderFields");
        j.e(task, "task");
        j.e(requestHeaderFields, "requestHeaderFields");
    }
}
