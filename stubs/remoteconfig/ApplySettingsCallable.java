/* Stand-in for the remote-config SDK's task that applies new settings to the config. */
package remoteconfig;

import java.util.concurrent.Callable;

public final class ApplySettingsCallable implements Callable<Void> {
    private final RemoteConfig config;
    private final RemoteConfigSettings settings;

    public ApplySettingsCallable(RemoteConfig config, RemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
