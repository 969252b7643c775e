/* Stand-in for an SDK internal that the app's merged callback classes name (dropped event); only the members those lines use, doing nothing. */
package i7;

public class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
