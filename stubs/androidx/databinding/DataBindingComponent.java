/*
 * Stand-in for the DataBindingComponent interface that data binding generates into an app; the
 * bindings only ever receive null.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
