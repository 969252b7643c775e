/* Stand-in for an SDK internal that the app's merged callback classes name (fetched configs); only the members those lines use, doing nothing. */
package za;

import org.json.JSONArray;

public class f_2 {
    public JSONArray d;
}
