/* Stand-in for an SDK internal that the app's merged callback classes name (model file directory); only the members those lines use, doing nothing. */
package androidx.databinding;

import java.io.File;

public class a_2 {
    public static File a() {
        return null;
    }
}
