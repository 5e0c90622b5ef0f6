// Stand-in for WorkManager (androidx.work), which the reachable registries do not serve.
package androidx.work;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs unique periodic work on a background thread, within this process. */
public final class WorkManager {
    private static final Map<Context, WorkManager> INSTANCES = new WeakHashMap<>();

    private final Context context;
    private final Map<String, PeriodicWorkRequest> scheduled = new HashMap<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });

    private WorkManager(Context context) {
        this.context = context;
    }

    /** The one WorkManager of the context's application. */
    public static synchronized WorkManager getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), WorkManager::new);
    }

    /** Schedules the request under the name unless work of that name is already scheduled (KEEP). */
    public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy,
            PeriodicWorkRequest request) {
        if (scheduled.putIfAbsent(uniqueWorkName, request) == null) {
            executor.scheduleAtFixedRate(() -> run(request), 0, request.intervalMillis, TimeUnit.MILLISECONDS);
        }
    }

    private void run(PeriodicWorkRequest request) {
        try {
            ListenableWorker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters());
            ((Worker) worker).doWork();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + request.workerClass, e);
        }
    }
}
