/* Stand-in for an SDK internal that the app's merged callback classes name (experiments error); only the members those lines use, doing nothing. */
package l9;

public class a_2 extends Exception {
}
