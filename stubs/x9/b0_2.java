/* Stand-in for an SDK internal that the app's merged callback classes name (crash report); only the members those lines use, doing nothing. */
package x9;

import java.io.File;

public class b0_2 {
    public String c() {
        return null;
    }

    public File b() {
        return null;
    }
}
