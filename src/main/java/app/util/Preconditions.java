package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static checks that throw on a failed condition and return nothing.
 */
public final class Preconditions {
    /**
     * Throws {@link IllegalArgumentException} if expression is false.
     *
     * @param expression Expression boolean
     * @param message    Error message when if expression is false
     */
    public static void checkArgument(boolean expression, @NonNull String message) {
        if (!expression) {
            // String.valueOf turns a null message into "null" instead of failing here.
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Throws NullPointerException with message if reference is null.
     *
     * @param reference Object reference
     * @param message   Error message when reference is null
     */
    @NonNull
    public static void checkNotNull(
            @Nullable Object reference,
            @NonNull String message
    ) {
        // Returns nothing, so the call cannot wrap an expression; check first, then use the
        // reference.
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Throws IllegalArgumentException if value is negative.
     *
     * @param value Integer size value
     */
    public static void checkNotNegative(int value) {
        if (value < 0) {
            // Thrown without a message, so the offending value is not reported.
            throw new IllegalArgumentException();
        }
    }
}
