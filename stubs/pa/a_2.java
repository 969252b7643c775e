/* Stand-in for an SDK internal that the app's merged callback classes name (deferred component); only the members those lines use, doing nothing. */
package pa;

public class a_2 {
    public interface a_3<T> {
        void c(b_2<T> provider);
    }
}
