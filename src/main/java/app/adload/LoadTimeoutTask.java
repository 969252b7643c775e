/*
 * TimerTask that, when a timer fires it, logs the manager's current state from i and then passes
 * the manager's m an IronSourceError with code 608 and message load timed out.
 */
package app.adload;

import com.ironsource.mediationsdk.demandOnly.d_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {

    public final d_2 manager;

    public LoadTimeoutTask(d_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        IronLog.INTERNAL.verbose(
                "load timed out state=" + manager.i()
        );

        manager.m(
                new IronSourceError(
                        608,
                        "load timed out"
                )
        );
    }
}
