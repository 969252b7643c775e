package app.worker;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs against one ConstraintTrackingWorker and an inner future. Which branch runs is decided
 * while holding the worker's mLock.
 */
public final class WorkerStopRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;

    public final ListenableFuture<ListenableWorker.Result> innerFuture;

    public WorkerStopRunnable(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture<ListenableWorker.Result> innerFuture) {
        this.worker = constraintTrackingWorker;
        this.innerFuture = innerFuture;
    }

    @Override
    public final void run() {
        // Reading mAreConstraintsUnmet and acting on mFuture under the same lock keeps the check and
        // the hand-off from interleaving with other holders of mLock.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.mFuture.set(ListenableWorker.Result.retry());
            } else {
                worker.mFuture.setFuture(this.innerFuture);
            }
        }
    }
}
