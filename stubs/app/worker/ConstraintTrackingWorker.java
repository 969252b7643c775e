// stand-in for a shrunk androidx.work internal that an unused library copy in the app names (the lock, flag and future of ConstraintTrackingWorker)
package app.worker;

import androidx.work.ListenableWorker;

public class ConstraintTrackingWorker {
    public final Object b = new Object();
    public volatile boolean c;
    public final ResultFuture d = new ResultFuture();

    /** The settable future: h sets a result, j hands over to another future. */
    public static class ResultFuture {
        public boolean h(ListenableWorker.Result result) {
            return true;
        }

        public boolean j(j9.a_2 future) {
            return true;
        }
    }
}
