/*
 * Runs tasks one at a time, in the order given, on a single worker thread fed by an unbounded
 * queue. After shutdown, queued tasks still finish but new ones are rejected.
 */
package top.melvenia.project_aa.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class BackgroundExecutor {
    private final ThreadPoolExecutor executor;

    BackgroundExecutor() {
        LinkedBlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<>();
        executor = new ThreadPoolExecutor(1, 1,
                1, TimeUnit.SECONDS,
                blockingQueue
        );
    }

    void shutdown() {
        executor.shutdown();
    }

    void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
