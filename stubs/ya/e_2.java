/* Stand-in for an SDK internal that the app's merged callback classes name (remote config); only the members those lines use, doing nothing. */
package ya;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import java.util.List;
import org.json.JSONArray;

public class e_2 {
    public Experiments b;
    public Settings d;

    public interface Experiments {
        void c(List<Object> experiments) throws l9.a_2;
    }

    public static class Settings {
        public Task<?> c;
        public Storage b;
    }

    public static class Storage {
        public Context a;
        public String b;
    }

    public static List<Object> g(JSONArray experiments) {
        return null;
    }
}
