/* Stand-in for an SDK internal that the app's merged callback classes name (event store); only the members those lines use, doing nothing. */
package storage;

public class MediaCache {
    public Clock clock = System::currentTimeMillis;

    public interface Clock {
        long now();
    }

    public interface DatabaseFunction<T, U> {
        U apply(T t);
    }
}
