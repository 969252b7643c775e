/* Stand-in for an SDK internal that the app's merged callback classes name (event store); only the members those lines use, doing nothing. */
package cache;

import events.DroppedEvent;

public class MediaCache {
    public interface Callback {
        Object apply(Object result);
    }

    public void addEntry(int mediaId, DroppedEvent.Reason reason, String name) {
    }
}
