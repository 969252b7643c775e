/* Stand-in for an SDK internal that the app's merged callback classes name (model); only the members those lines use, doing nothing. */
package v5;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public static final Map<String, String> m = new HashMap<>();

    public b_2(Map<String, a_2> weights) {
    }
}
