/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR that is not on the class path); only
 * what the app's flattened injection code calls.
 */
package dagger.hilt.android.internal.managers;

/** Supplies the application's component. */
public interface ComponentSupplier {
    Object get();
}
