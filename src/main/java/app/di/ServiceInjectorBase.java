/*
 * Lets one component type serve as the injector for both services.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import injection.AlarmServiceInjector;
import injection.TimeChangeJobServiceInjector;

public abstract class ServiceInjectorBase implements TimeChangeJobServiceInjector, AlarmServiceInjector, GeneratedComponent {}
