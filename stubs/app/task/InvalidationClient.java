/* Stand-in for an SDK internal that the app's merged callback classes name (room multi-instance invalidation client); only the members those lines use, doing nothing. */
package app.task;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.Map;

public class InvalidationClient {
    public Tracker tracker;
    public Object observer;

    public static class Tracker {
        public final Map<Object, Entry> observerMap = new HashMap<>();
        public final Counter tableCounter = new Counter();
        public Database database;

        public void syncTriggers(SupportSQLiteDatabase database) {
        }
    }

    public static class Entry {
        public int[] tableIds = new int[0];
    }

    public static class Counter {
        public long[] counts = new long[0];
        public boolean needsSync;
    }

    public static class Database {
        public SupportSQLiteDatabase sqlDatabase;
        public SupportSQLiteOpenHelper openHelper;

        public SupportSQLiteOpenHelper getOpenHelper() {
            return openHelper;
        }
    }
}
