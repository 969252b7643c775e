/* Stand-in for an SDK internal that the app's merged callback classes name (callback marker); only the members those lines use, doing nothing. */
package n0;

public interface d_2 {
}
