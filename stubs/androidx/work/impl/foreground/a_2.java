// stand-in for a shrunk androidx.work internal that an unused library copy in the app names (foreground dispatcher state)
package androidx.work.impl.foreground;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.work.impl.model.WorkSpec;

public class a_2 {
    public final Object d = new Object();
    public final Map<String, WorkSpec> g = new LinkedHashMap<>();
    public final Set<WorkSpec> h = new HashSet<>();
    public final Tracker i = new Tracker();

    /** The constraints tracker: b replaces the tracked specs. */
    public static class Tracker {
        public void b(Iterable<WorkSpec> workSpecs) {
        }
    }
}
