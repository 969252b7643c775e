/*
 * Holds the single TextView of the repeat item layout and provides inflate, which builds that
 * layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.R;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;

    @NonNull
    public final TextView label;

    public SingleTextBaseBinding(final Object bindingComponent, final View root, final TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }

    @NonNull
    public static SingleTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The concrete class returned depends on the binding registered for this layout. When
        // attachToRoot is true the view is added to root, and root may be null.
        return DataBindingUtil.inflate(inflater, R.layout.item_repeat, root, attachToRoot);
    }
}
