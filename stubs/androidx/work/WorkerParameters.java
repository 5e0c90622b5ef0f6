// Stand-in for WorkManager (androidx.work), which the reachable registries do not serve.
package androidx.work;

/** What WorkManager hands a worker beside its context; this stand-in has nothing to hand. */
public final class WorkerParameters {
}
