/*
 * Stand-in for the data binding component type under its shrunk name (see DataBindingComponent);
 * the bindings only ever receive null.
 */
package androidx.databinding;

public interface c_2 extends DataBindingComponent {
}
