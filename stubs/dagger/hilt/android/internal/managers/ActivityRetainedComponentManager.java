/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR that is not on the class path); only
 * what the app's flattened injection code calls.
 */
package dagger.hilt.android.internal.managers;

public final class ActivityRetainedComponentManager {
    /** Entry point of the activity-retained component builder. */
    public interface ActivityRetainedComponentBuilderEntryPoint {
    }

    /** Entry point that hands out the retained lifecycle. */
    public interface ActivityRetainedLifecycleEntryPoint {
        Object getActivityRetainedLifecycle();
    }
}
