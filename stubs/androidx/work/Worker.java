// Stand-in for WorkManager (androidx.work), which the reachable registries do not serve.
package androidx.work;

import android.content.Context;

/** A worker whose run is one blocking call on a background thread. */
public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();
}
