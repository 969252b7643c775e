/* Stand-in for an SDK internal that the app's merged callback classes name (synchronization guard); only the members those lines use, doing nothing. */
package n7;

public class b_2 {
    public interface a_2<T> {
        T execute();
    }
}
