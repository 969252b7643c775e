/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR whose internals the app names under
 * shrunk names); only what the app's flattened injection code calls.
 */
package dagger.hilt.android.internal.managers;

/** Supplies the application's component. */
public interface e_2 {
    Object get();
}
