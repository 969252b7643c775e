/*
 * Abstract data-binding holder for an alarm list row. It keeps six row views and one nested
 * binding for an included weekday layout as final fields, each set once from the constructor
 * argument of the same name. A concrete subclass finds these views in the inflated layout and
 * passes them up, and this class only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an alarm row's views plus an included WeekdaysBinding for a nested layout.
 */
public abstract class AlarmItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnRemove;

    /**
     * This field holds a binding object, not a view, so the weekday views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final WeekdaysBinding dateSelectView;

    @NonNull
    public final AppCompatTextView everydayTxt;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView switchTime;

    @NonNull
    public final AppCompatTextView timeTxt;

    @NonNull
    public final AppCompatTextView titleTxt;

    public AlarmItemBaseBinding(final Object bindingComponent, final View root, final ImageView btnRemove, final WeekdaysBinding dateSelectView, final AppCompatTextView everydayTxt, final ConstraintLayout rootLayout, final ImageView switchTime, final AppCompatTextView timeTxt, final AppCompatTextView titleTxt) {
        // Passing 1 makes ViewDataBinding reserve one observable local field. The other base
        // bindings here pass 0.
        super(
                bindingComponent,
                root,
                1);
        this.btnRemove = btnRemove;
        this.dateSelectView = dateSelectView;
        this.everydayTxt = everydayTxt;
        this.rootLayout = rootLayout;
        this.switchTime = switchTime;
        this.timeTxt = timeTxt;
        this.titleTxt = titleTxt;
    }
}
