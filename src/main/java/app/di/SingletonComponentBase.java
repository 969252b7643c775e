/*
 * Gathers the interfaces the app-wide component must expose: application injection, an app entry
 * point, and builder entry points for retained and service components, so callers can cast to
 * each.
 */
package app.di;

import components.RetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import injection.AppComponentEntryPoint;

public abstract class SingletonComponentBase implements ApplicationInjector, AppComponentEntryPoint, RetainedComponentManager.BuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {}
