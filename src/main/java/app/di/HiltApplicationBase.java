/*
 * Base application that owns the app-wide dependency component and injects the application once
 * during onCreate. The component manager builds a SingletonComponentImpl from this application
 * when it is first asked. generatedComponent, getViewModelFactory and onCreate all reach the
 * component through that manager. getViewModelFactory walks down from the component to an activity
 * component to get the factory for injected view models.
 */
package app.di;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactoryOwner;

import com.norsadex.simplealarm.alarm.reminder.MyApplication;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplicationBase extends com.nlbn.ads.util.a_2 implements GeneratedComponentManager<Object>, ViewModelFactoryOwner {
    public boolean injected = false;
    /**
     * The supplier runs only when the manager first needs the component, and the manager keeps
     * returning that same instance afterwards.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(HiltApplicationBase.this);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * The factory of the injected view models, from the activity component's holder;
     * other view models are created with their no-argument constructors.
     */
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        SingletonComponentImpl component = (SingletonComponentImpl) generatedComponent();
        // ActivityComponentBuilder.build always constructs a new activity component, so two calls
        // get factories backed by different activity components.
        return component.retainedComponentBuilder().build().activityComponentBuilder().build().viewModelFactoryHolder()
                .getFactory(new ViewModelProvider.NewInstanceFactory());
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Inject only once, before the base class runs its own setup.
        if (!injected) {
            // The flag is set before injecting, so a later onCreate skips injection even if the
            // first attempt threw.
            injected = true;
            // The component must implement ApplicationInjector and this object must be a
            // MyApplication, or these casts throw ClassCastException.
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            MyApplication application = (MyApplication) this;
            injector.injectApplication();
        }
        super.onCreate();
    }
}
