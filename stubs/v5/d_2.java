/* Stand-in for an SDK internal that the app's merged callback classes name (model manager); only the members those lines use, doing nothing. */
package v5;

public class d_2 {
    public static class b_2 {
        public String a;
        public String c;
        public int d;
    }
}
