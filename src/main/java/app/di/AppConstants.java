/*
 * Holds one shared constant: an hour in seconds, as a boxed Long.
 */
package app.di;

public final class AppConstants {

    public static final Long ONE_HOUR_SECONDS = 3600L;

}
