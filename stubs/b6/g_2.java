/* Stand-in for an SDK internal that the app's merged callback classes name (report sender); only the members those lines use, doing nothing. */
package b6;

public class g_2 {
    public static void f(String name, String data) {
    }
}
