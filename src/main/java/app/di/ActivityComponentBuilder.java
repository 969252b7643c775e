package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder {
    /**
     * Starts null; the constructor does not set it.
     */
    public Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ApplicationComponentImpl applicationComponent;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ApplicationComponentImpl applicationComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationComponent = applicationComponent;
    }

    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonComponent, applicationComponent);
    }
}
