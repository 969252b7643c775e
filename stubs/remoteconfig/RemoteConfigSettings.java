/* Stand-in for the remote-config SDK's settings (fetch interval). */
package remoteconfig;

public final class RemoteConfigSettings {
    final long fetchIntervalSeconds;

    private RemoteConfigSettings(long fetchIntervalSeconds) {
        this.fetchIntervalSeconds = fetchIntervalSeconds;
    }

    public static final class Builder {
        /**
         * Unset, this is 0 here, unlike Firebase's twelve-hour default.
         */
        private long fetchIntervalSeconds;

        public Builder setFetchIntervalSeconds(long seconds) {
            fetchIntervalSeconds = seconds;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(fetchIntervalSeconds);
        }
    }
}
