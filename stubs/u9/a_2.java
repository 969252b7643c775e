/* Stand-in for an SDK internal that the app's merged callback classes name (native crash component); only the members those lines use, doing nothing. */
package u9;

public class a_2 {
}
