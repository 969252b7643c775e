/*
 * Declares a component that supplies the view model map entry point.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import lifecycle.ViewModelFactory;

public abstract class ViewModelFactoryBase implements ViewModelFactory.MapEntryPoint, GeneratedComponent {}
