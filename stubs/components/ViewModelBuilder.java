/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR whose internals the app names under
 * shrunk names); only what the app's flattened injection code calls.
 */
package components;

import lifecycle.ViewModelFactory;

/** Builds the view model component, which holds the view model map. */
public interface ViewModelBuilder {
    ViewModelFactory.MapEntryPoint build();
}
