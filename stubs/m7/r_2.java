/* Stand-in for an SDK internal that the app's merged callback classes name (event store); only the members those lines use, doing nothing. */
package m7;

public class r_2 {
    public interface a_2 {
        Object apply(Object o);
    }

    public static class b_2 {
        public b_2(String a, String b) {
        }
    }

    public void b(int type, i7.c_2.a_2 reason, String path) {
    }
}
