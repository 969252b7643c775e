package app.util;

import androidx.annotation.NonNull;

/**
 * A synchronized version of {@link ObjectPool}.
 * @param <T> The element type that this pool supports.
 */
public final class SynchronizedObjectPool<T> extends ObjectPool<T> {

    /**
     * acquire and release hold this lock; reads of mPool or mPoolSize made outside it are not
     * guarded.
     */
    public final Object mLock = new Object();

    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final T acquire() {
        synchronized (mLock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(@NonNull T instance) {
        synchronized (mLock) {
            return super.release(instance);
        }
    }
}
