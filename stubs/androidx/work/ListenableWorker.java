// Stand-in for WorkManager (androidx.work), which the reachable registries do not serve.
package androidx.work;

import android.content.Context;

/** A unit of background work that WorkManager creates for each run. */
public abstract class ListenableWorker {
    private final Context context;

    public ListenableWorker(Context context, WorkerParameters workerParams) {
        this.context = context;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    /** The outcome of one run. */
    public abstract static class Result {
        protected Result() {
        }
    }
}
