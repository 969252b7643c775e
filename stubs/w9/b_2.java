/* Stand-in for an SDK internal that the app's merged callback classes name (component handler registry); only the members those lines use, doing nothing. */
package w9;

public interface b_2 {
    void c(a_2 handler);
}
