package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskUtil {
    /**
     * The cached pool has no thread limit: each task reuses an idle thread or gets a new one.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    public static void execute(BaseTask task) {
        task.future = WORKERS.submit(task);
    }

    /** Stops a task: a result it has not delivered yet is dropped. */
    public static void finish(BaseTask task) {
        task.finished = true;
        if (task.future != null) {
            // cancel(true) interrupts a running worker, but doInBackground stops only if it reacts
            // to the interrupt.
            task.future.cancel(true);
        }
    }
}
