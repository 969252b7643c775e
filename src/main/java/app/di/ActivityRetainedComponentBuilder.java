/*
 * Builder that keeps the app-wide component and, on build, makes a retained component from it;
 * each build call creates a new instance.
 */
package app.di;

/**
 * Holds the singleton component and nothing else.
 */
public final class ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
