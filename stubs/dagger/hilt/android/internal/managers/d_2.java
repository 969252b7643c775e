/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR whose internals the app names under
 * shrunk names); only what the app's flattened injection code calls.
 */
package dagger.hilt.android.internal.managers;

/** Creates the application's component once, from its supplier, and keeps it. */
public final class d_2 {
    private final e_2 supplier;
    private volatile Object component;

    public d_2(e_2 supplier) {
        this.supplier = supplier;
    }

    public Object d() {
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
