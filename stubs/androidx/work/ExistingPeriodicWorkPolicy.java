// Stand-in for WorkManager (androidx.work), which the reachable registries do not serve.
package androidx.work;

/** What enqueueing does when work of the same unique name is already scheduled. */
public enum ExistingPeriodicWorkPolicy {
    /** The scheduled work stays and the new request is dropped. */
    KEEP
}
