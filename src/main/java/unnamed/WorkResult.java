package unnamed;

import androidx.work.ListenableWorker;

/** The result type of this app's workers. */
public abstract class WorkResult extends ListenableWorker.Result {
}
