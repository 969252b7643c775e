/*
 * Stand-in for the in-app update helper (Play in-app updates). There is no Play update service here, so the
 * update info it hands out never reports a pending update.
 */
package helpers;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskHolder {
    public final Activity activity;
    public final boolean forceUpdate;
    public final UpdateListener listener;
    /** Request code of the update flow's activity result. */
    public final int requestCode = 1001;
    public final UpdateManager appUpdateManager = new UpdateManager();

    public TaskHolder(Activity activity, boolean forceUpdate, UpdateListener listener) {
        this.activity = activity;
        this.forceUpdate = forceUpdate;
        this.listener = listener;
    }

    /** The update service: no update is ever available. */
    public static final class UpdateManager {
        /** Asks for update info; the answer (no update) carries no data. */
        public Task<Void> requestUpdateInfo() {
            return Tasks.forResult(null);
        }

        public void unregisterListener(TaskHolder holder) {
        }
    }
}
