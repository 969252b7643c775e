/* Stand-in for an SDK internal that the app's merged callback classes name (file download task); only the members those lines use, doing nothing. */
package u5;

import java.io.File;

public class g_2 {
    public interface a_2 {
        void b(File file);
    }

    public g_2(String url, File file, a_2 callback) {
    }

    public void execute() {
    }
}
