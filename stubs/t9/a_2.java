/* Stand-in for an SDK internal that the app's merged callback classes name (component handler holder); only the members those lines use, doing nothing. */
package t9;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public w9.b_2 b = new w9.c_2();
    public final List<w9.a_2> c = new ArrayList<>();
}
