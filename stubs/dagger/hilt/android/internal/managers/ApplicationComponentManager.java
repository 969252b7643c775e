/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR that is not on the class path); only
 * what the app's flattened injection code calls.
 */
package dagger.hilt.android.internal.managers;

/** Creates the application's component once, from its supplier, and keeps it. */
public final class ApplicationComponentManager {
    private final ComponentSupplier supplier;
    private volatile Object component;

    public ApplicationComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
