package app.worker;

import androidx.work.ListenableWorker;

/**
 * Runs against one ConstraintTrackingWorker and an inner future. Which branch runs is decided
 * while holding the worker's b lock.
 */
public final class WorkerStopRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;

    public final j9.a_2 innerFuture;

    public WorkerStopRunnable(ConstraintTrackingWorker constraintTrackingWorker, j9.a_2 innerFuture) {
        this.worker = constraintTrackingWorker;
        this.innerFuture = innerFuture;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker constraintTrackingWorker = this.worker;
        // Reading c and acting on d under the same lock keeps the check and the hand-off from
        // interleaving with other holders of b.
        synchronized (constraintTrackingWorker.b) {
            if (constraintTrackingWorker.c) {
                ListenableWorker.Result result = ListenableWorker.Result.retry();
                constraintTrackingWorker.d.h(result);
            } else {
                constraintTrackingWorker.d.j(this.innerFuture);
            }
        }
    }
}
