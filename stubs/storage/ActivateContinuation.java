/* Stand-in for an SDK internal that the app's merged callback classes name (remote config activation step); only the members those lines use, doing nothing. */
package storage;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import settings.RemoteSettings;

public class ActivateContinuation implements Continuation<List<Task<?>>, Task<Object>> {
    public ActivateContinuation(RemoteSettings settings, Task<?> localFileTask, Task<?> last2BatchesTask) {
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> task) {
        return Tasks.forResult(null);
    }
}
