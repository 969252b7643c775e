/* Stand-in for an SDK internal that the app's merged callback classes name (failure callback holder); only the members those lines use, doing nothing. */
package c5;

public class e_2 {
    public Callback a;

    public interface Callback {
        void a();
    }
}
