/* Stand-in for an SDK internal that the app's merged callback classes name (event dispatcher); only the members those lines use, doing nothing. */
package dispatch;

public class Dispatcher {
    public interface Listener {
    }
}
