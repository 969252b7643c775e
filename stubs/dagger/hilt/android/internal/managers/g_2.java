/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR whose internals the app names under
 * shrunk names); only what the app's flattened injection code calls.
 */
package dagger.hilt.android.internal.managers;

public final class g_2 {
    /** Entry point of the service component builder. */
    public interface a_2 {
    }
}
