// Stand-in for WorkManager (androidx.work), which the reachable registries do not serve.
package androidx.work;

import java.util.concurrent.TimeUnit;

/** Work that runs once at once and then every interval. */
public final class PeriodicWorkRequest {
    final Class<? extends ListenableWorker> workerClass;
    final long intervalMillis;

    private PeriodicWorkRequest(Class<? extends ListenableWorker> workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
    }

    public static final class Builder {
        private final PeriodicWorkRequest request;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            request = new PeriodicWorkRequest(workerClass, repeatIntervalTimeUnit.toMillis(repeatInterval));
        }

        public PeriodicWorkRequest build() {
            return request;
        }
    }
}
