/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR whose internals the app names under
 * shrunk names); only what the app's flattened injection code calls.
 */
package lifecycle;

import java.util.Map;

public final class ViewModelFactory {
    /** Entry point that hands out the map from view model class name to its provider. */
    public interface MapEntryPoint {
        Map<String, ? extends javax.inject.Provider<?>> viewModelMap();
    }
}
