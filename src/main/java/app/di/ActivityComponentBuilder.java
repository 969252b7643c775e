/*
 * Creates an activity component from the singleton and activity-retained components it was given;
 * each build call returns a new ActivityComponentImpl that shares those two parents.
 */
package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder {
    public Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
