/* Stand-in for an SDK internal that the app's merged callback classes name (event store); only the members those lines use, doing nothing. */
package m7;

public class d_2 {
    public Object A() {
        return null;
    }
}
