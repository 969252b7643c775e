package app.di;

import lifecycle.ViewModelFactoryHolder;

/**
 * Forwards fragment requests to the retained component.
 */
public final class ViewModelLifecycleImpl extends ViewModelLifecycleBase {
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelLifecycleImpl(ActivityRetainedComponentImpl activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelFactoryHolder viewModelFactoryHolder() {
        // Delegates, so each call yields a new holder.
        return activityRetainedComponent.viewModelFactoryHolder();
    }

    @Override
    public final void injectFragment() {}

    @Override
    public final void injectSecondaryFragment() {}
}
