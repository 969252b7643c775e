/* Stand-in for an SDK internal that the app's merged callback classes name (upload task); only the members those lines use, doing nothing. */
package l7;

public class i_2 {
    public Action i;

    public interface Action {
        void a();
    }
}
