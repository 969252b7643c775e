/* Stand-in for an SDK internal that the app's merged callback classes name (remote config fetch handler); only the members those lines use, doing nothing. */
package settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public class RemoteSettings {
    public DataSource localFileDataSource = new DataSource();
    public DataSource last2BatchesDataSource = new DataSource();
    public Executor executor = Runnable::run;

    public static class DataSource {
        public Task<Object> load() {
            return Tasks.forResult(null);
        }
    }
}
