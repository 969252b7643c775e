package app.di;

import dagger.hilt.internal.GeneratedComponent;
import injection.FragmentInjector;
import injection.SecondaryFragmentInjector;
import lifecycle.FragmentEntryPoint;

/**
 * Groups fragment injection interfaces for FragmentComponentImpl; adds no members.
 */
public abstract class FragmentComponentBase implements FragmentInjector, SecondaryFragmentInjector, FragmentEntryPoint, GeneratedComponent {}
