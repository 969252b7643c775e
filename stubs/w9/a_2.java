/* Stand-in for an SDK internal that the app's merged callback classes name (component handler); only the members those lines use, doing nothing. */
package w9;

public class a_2 {
}
