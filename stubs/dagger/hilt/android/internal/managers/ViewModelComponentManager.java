/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR that is not on the class path); only
 * what the app's flattened injection code calls.
 */
package dagger.hilt.android.internal.managers;

public final class ViewModelComponentManager {
    /** Entry point that hands out the view model component builder. */
    public interface ViewModelComponentBuilderEntryPoint {
        Object viewModelComponentBuilder();
    }
}
