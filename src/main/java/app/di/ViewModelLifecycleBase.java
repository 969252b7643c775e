package app.di;

import dagger.hilt.internal.GeneratedComponent;
import injection.FragmentInjector;
import injection.SecondaryFragmentInjector;
import lifecycle.FragmentEntryPoint;

/**
 * Groups fragment injection interfaces for ViewModelLifecycleImpl; adds no members.
 */
public abstract class ViewModelLifecycleBase implements FragmentInjector, SecondaryFragmentInjector, FragmentEntryPoint, GeneratedComponent {}
