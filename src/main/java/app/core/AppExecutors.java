package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared background executor and main-thread handler, created once when this class is first
 * loaded.
 */
public final class AppExecutors {
    private final static Executor executor;
    private final static Handler mainHandler;

    static {
        // A cached pool starts threads on demand and reuses idle ones.
        executor = Executors.newCachedThreadPool();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final Executor getExecutor() {
        return AppExecutors.executor;
    }

    public static final Handler getMainHandler() {
        return AppExecutors.mainHandler;
    }
}
