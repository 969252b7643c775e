package app.di;

import dagger.hilt.internal.GeneratedComponent;
import injection.ActivityInjector;
import lifecycle.ActivityEntryPoint;

/**
 * Groups the interfaces ActivityComponentImpl must implement; adds no members.
 */
public abstract class ActivityComponentBase implements ActivityInjector, ActivityEntryPoint,
        dagger.hilt.android.internal.managers.ViewModelComponentManager.ViewModelComponentBuilderEntryPoint, GeneratedComponent {}
