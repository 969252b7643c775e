/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR whose internals the app names under
 * shrunk names); only what the app's flattened injection code calls.
 */
package dagger.hilt.android.internal.managers;

public final class a_2 {
    /** Entry point that hands out the activity component builder. */
    public interface a_3 {
        Object a();
    }
}
