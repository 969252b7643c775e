package app.di;

import components.RetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import injection.AppComponentEntryPoint;

/**
 * Combines application injection with entry points in one type.
 */
public abstract class SingletonComponentBase implements ApplicationInjector, AppComponentEntryPoint, RetainedComponentManager.BuilderEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, GeneratedComponent {}
