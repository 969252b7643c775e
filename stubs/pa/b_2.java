/* Stand-in for an SDK internal that the app's merged callback classes name (component provider); only the members those lines use, doing nothing. */
package pa;

public interface b_2<T> {
    T get();
}
