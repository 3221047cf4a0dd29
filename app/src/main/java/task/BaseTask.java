package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;

/**
 * A job started by TaskUtil.execute: doInBackground() runs on a worker thread, then
 * onPostExecute(result) runs on the main thread unless TaskUtil.finish stopped the task first.
 */
public abstract class BaseTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * volatile because finish may write it from any thread while the main-thread post reads it.
     */
    volatile boolean finished;
    Future<?> future;

    public abstract Object doInBackground();

    public abstract void onPostExecute(Object result);

    @Override
    public final void run() {
        final Object result = doInBackground();
        // finished is checked at delivery time, so a finish called after the worker returns still
        // drops the result.
        MAIN.post(() -> {
            if (!finished) {
                onPostExecute(result);
            }
        });
    }
}
