/*
 * Holds the executor for network work: a fixed pool of three threads, so at most three tasks run
 * at once and later ones wait in its queue.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public class AppExecutors {
    /**
     * The pool's task queue is unbounded, so submitting never blocks or is refused for lack of
     * room.
     */
    public final Executor networkExecutor;

    public AppExecutors() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "Executors.newSingleThreadExecutor()");
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(3);
        Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "Executors.newFixedThreadPool(3)");
        new Handler(Looper.getMainLooper());
        Intrinsics.checkNotNullParameter(newSingleThreadExecutor, "diskIO");
        Intrinsics.checkNotNullParameter(newFixedThreadPool, "networkIO");
        // Only the network pool is kept.
        this.networkExecutor = newFixedThreadPool;
    }
}
