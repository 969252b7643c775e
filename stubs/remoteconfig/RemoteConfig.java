/*
 * Stand-in for the remote-config SDK (Firebase Remote Config shape). There is no server: fetching activates
 * nothing, and every value reads as its default (false).
 */
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class RemoteConfig {
    private static RemoteConfig instance;

    private final Executor executor = Runnable::run;
    RemoteConfigSettings settings;

    private RemoteConfig() {
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public Executor getExecutor() {
        return executor;
    }

    /** Loads the stored defaults; there are none. */
    public void prepare() {
    }

    /** Fetches and activates values; nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
