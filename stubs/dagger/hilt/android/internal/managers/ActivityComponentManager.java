/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR that is not on the class path); only
 * what the app's flattened injection code calls.
 */
package dagger.hilt.android.internal.managers;

public final class ActivityComponentManager {
    /** Entry point that hands out the activity component builder. */
    public interface ActivityComponentBuilderEntryPoint {
        Object activityComponentBuilder();
    }
}
