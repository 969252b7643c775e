package app.di;

import generated.GeneratedComponent;
import injection.AlarmServiceInjector;
import injection.TimeChangeJobServiceInjector;

/**
 * Lets one class inject both services, hence two methods in ServiceInjectorImpl.
 */
public abstract class ServiceInjectorBase implements TimeChangeJobServiceInjector, AlarmServiceInjector, GeneratedComponent {}
