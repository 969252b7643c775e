/*
 * Holds the views of a world-clock list screen as final fields that a subclass sets once. These
 * are the add and cancel-delete icons, the clock RecyclerView, the add label and the empty-list
 * text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WorldClockBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView addWorldClockIcon;

    @NonNull
    public final AppCompatImageView cancelDeleteIcon;

    @NonNull
    public final RecyclerView worldClockList;

    @NonNull
    public final TextView addWorldClockText;

    @NonNull
    public final AppCompatTextView noTimeWorldText;

    /**
     * Two parameters are both AppCompatImageView, so a subclass that swaps the add and
     * cancel-delete icons would still compile. Each argument is stored unchanged in its own field.
     */
    public WorldClockBaseBinding(final Object bindingComponent, final View root, final AppCompatImageView addWorldClockIcon, final AppCompatImageView cancelDeleteIcon, final RecyclerView worldClockList, final TextView addWorldClockText, final AppCompatTextView noTimeWorldText) {
        super(bindingComponent, root, 0);
        this.addWorldClockIcon = addWorldClockIcon;
        this.cancelDeleteIcon = cancelDeleteIcon;
        this.worldClockList = worldClockList;
        this.addWorldClockText = addWorldClockText;
        this.noTimeWorldText = noTimeWorldText;
    }
}
