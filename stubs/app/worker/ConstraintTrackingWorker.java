// stand-in for a shrunk androidx.work internal that an unused library copy in the app names (the lock, flag and future of ConstraintTrackingWorker)
package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<ListenableWorker.Result> mFuture = SettableFuture.create();
}
