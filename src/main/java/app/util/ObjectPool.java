/*
 * Keeps spare instances in an array used as a stack: release pushes onto the top and acquire pops
 * the most recently released one. With capacity 2, releasing A then B makes acquire return B, then
 * A, then null. No locking is done here.
 */
package app.util;

import androidx.annotation.NonNull;

/**
 * Simple fixed-size pool of objects.
 *
 * @param <T> The pooled type.
 */
public class ObjectPool<T> {
    public final Object[] mPool;
    /**
     * Count of filled slots; slots 0 to mPoolSize - 1 hold instances and the rest are null.
     */
    public int mPoolSize;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        mPool = new Object[maxPoolSize];
    }

    @SuppressWarnings("unchecked")
    public T acquire() {
        if (mPoolSize > 0) {
            final int lastPooledIndex = mPoolSize - 1;
            T instance = (T) mPool[lastPooledIndex];
            // The slot is cleared so the pool no longer references an instance it has handed out.
            mPool[lastPooledIndex] = null;
            mPoolSize--;
            return instance;
        }
        return null;
    }

    public boolean release(@NonNull T instance) {
        boolean inPool = false;
        // Identity scan over the filled slots, so releasing the same object twice throws, while an
        // equal but distinct object is accepted.
        for (int i = 0; i < mPoolSize; i++) {
            if (mPool[i] == instance) {
                inPool = true;
                break;
            }
        }
        if (inPool) {
            throw new IllegalStateException("Already in the pool!");
        }
        // When the pool is full, the instance is not stored and false tells the caller it was
        // dropped.
        if (mPoolSize < mPool.length) {
            mPool[mPoolSize] = instance;
            mPoolSize++;
            return true;
        }
        return false;
    }
}
