/* Stand-in for an SDK internal that the app's merged callback classes name (executor holder); only the members those lines use, doing nothing. */
package x9;

import java.util.concurrent.Executor;

public class l0_2 {
    public static final Executor a = Runnable::run;
}
