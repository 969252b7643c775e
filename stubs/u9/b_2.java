/* Stand-in for an SDK internal that the app's merged callback classes name (native crash component proxy); only the members those lines use, doing nothing. */
package u9;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
