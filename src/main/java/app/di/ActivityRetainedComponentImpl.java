/*
 * Implements the activity-retained component. It keeps its parent singleton component and hands
 * that component and itself to every new ActivityComponentBuilder. It also serves a retained
 * lifecycle object that is created on first request.
 */
package app.di;

import dagger.internal.DoubleCheck;
import lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;
import retained.RetainedLifecycle;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public Provider<RetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck caches the first value the factory returns, so repeated
        // getActivityRetainedLifecycle calls on this component share one RetainedLifecycleImpl,
        // while another component instance gets its own.
        lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public final RetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    /**
     * Returns a new RetainedLifecycleImpl on every get; getActivityRetainedLifecycle() reads through
     * lifecycleProvider instead.
     */
    public static final class LifecycleProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
