package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import m.y.c.j;

public class AppExecutors {
    public final Executor networkExecutor;

    public AppExecutors() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        j.d(newSingleThreadExecutor, "Executors.newSingleThreadExecutor()");
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(3);
        j.d(newFixedThreadPool, "Executors.newFixedThreadPool(3)");
        new Handler(Looper.getMainLooper());
        j.e(newSingleThreadExecutor, "diskIO");
        j.e(newFixedThreadPool, "networkIO");
        // Only the network pool is kept.
        this.networkExecutor = newFixedThreadPool;
    }
}
