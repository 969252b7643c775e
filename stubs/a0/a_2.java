/* Stand-in for an SDK internal that the app's merged callback classes name (crash logger); only the members those lines use, doing nothing. */
package a0;

public class a_2 {
    public static final a_2 f = new a_2();

    public void e(String message) {
    }

    public void h(String message, Throwable error) {
    }
}
