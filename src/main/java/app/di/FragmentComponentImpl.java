/*
 * Fragment-scoped component whose only state is its activity component, and both inject methods do
 * nothing.
 */
package app.di;

import lifecycle.ViewModelFactoryHolder;

/**
 * Forwards fragment requests to the activity component.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final ViewModelFactoryHolder viewModelFactoryHolder() {
        // A fresh holder comes back on each call, because the activity component builds one per
        // call.
        return activityComponent.viewModelFactoryHolder();
    }

    @Override
    public final void injectFragment() {}

    @Override
    public final void injectSecondaryFragment() {}
}
