/*
 * Holds the app-wide and retained components and, on each build, creates a ViewModelMapImpl from
 * them, so view models draw dependencies from both.
 */
package app.di;

import components.ViewModelBuilder;

/**
 * Only stores both components for view model creation.
 */
public final class ViewModelMapBuilder implements ViewModelBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelMapBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Returns a fresh map on every call.
     */
    @Override
    public ViewModelMapImpl build() {
        return new ViewModelMapImpl(singletonComponent, activityRetainedComponent);
    }
}
