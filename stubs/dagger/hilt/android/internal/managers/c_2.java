/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR whose internals the app names under
 * shrunk names); only what the app's flattened injection code calls.
 */
package dagger.hilt.android.internal.managers;

public final class c_2 {
    /** Entry point of the activity-retained component builder. */
    public interface a_2 {
    }

    /** Entry point that hands out the retained lifecycle. */
    public interface c_3 {
        Object b();
    }
}
