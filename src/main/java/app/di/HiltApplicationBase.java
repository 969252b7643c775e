package app.di;

import androidx.annotation.CallSuper;

import com.norsadex.simplealarm.alarm.reminder.MyApplication;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplicationBase extends com.nlbn.ads.util.a_2 implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(HiltApplicationBase.this);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.d();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Inject only once, before the base class runs its own setup.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement ApplicationInjector.
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            // Fails for any subclass that is not MyApplication.
            MyApplication application = (MyApplication) this;
            injector.injectApplication();
        }
        super.onCreate();
    }
}
