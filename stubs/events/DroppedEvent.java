/* Stand-in for an SDK internal that the app's merged callback classes name (dropped event); only the members those lines use, doing nothing. */
package events;

public class DroppedEvent {
    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
