package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;

/**
 * A job started by TaskUtil.execute: a() runs on a worker thread, then d(result) runs on the main
 * thread unless TaskUtil.finish stopped the task first.
 */
public abstract class BaseTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    volatile boolean finished;
    Future<?> future;

    public abstract Object a();

    public abstract void d(Object result);

    @Override
    public final void run() {
        final Object result = a();
        MAIN.post(() -> {
            if (!finished) {
                d(result);
            }
        });
    }
}
