/* Stand-in for an SDK internal that the app's merged callback classes name (upload initializer); only the members those lines use, doing nothing. */
package l7;

import java.util.Collections;
import java.util.List;

public class k_2 {
    public Store b;
    public Scheduler c;

    public interface Store {
        List<Object> G();
    }

    public interface Scheduler {
        void b(Object context, int attempt);
    }
}
