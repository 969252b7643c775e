package app.di;

import components.RetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups the interfaces ApplicationComponentImpl must implement; adds no members.
 */
public abstract class ApplicationComponentBase implements RetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {}
