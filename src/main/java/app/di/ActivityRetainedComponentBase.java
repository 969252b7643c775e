package app.di;

import components.RetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups the interfaces ActivityRetainedComponentImpl must implement; adds no members.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {}
