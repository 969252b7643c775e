package app.util;

import androidx.annotation.RequiresApi;

import java.util.Objects;

/**
 * Wrappers for {@link Objects} methods that need API 19.
 */
@RequiresApi(19)
public final class ObjectsHelper {

    /**
     * True when both are null or when a.equals(b); never throws on null.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * The varargs arrive as one array, so this matches Arrays.hashCode(values).
     */
    public static int hash(Object... values) {
        return Objects.hash(values);
    }
}
