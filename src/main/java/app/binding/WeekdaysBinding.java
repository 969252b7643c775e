/*
 * Holds typed references to the weekdays layout: one text label and one LinearLayout selector per
 * day, fourteen views in all. A subclass finds the views and passes them in; the base class
 * watches no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WeekdaysBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView friday;
    @NonNull
    public final LinearLayout fridaySelect;
    @NonNull
    public final AppCompatTextView monday;
    @NonNull
    public final LinearLayout mondaySelect;
    @NonNull
    public final AppCompatTextView saturday;
    @NonNull
    public final LinearLayout saturdaySelect;
    @NonNull
    public final AppCompatTextView sunday;
    @NonNull
    public final LinearLayout sundaySelect;
    @NonNull
    public final AppCompatTextView thursday;
    @NonNull
    public final LinearLayout thursdaySelect;
    @NonNull
    public final AppCompatTextView tuesday;
    @NonNull
    public final LinearLayout tuesdaySelect;
    @NonNull
    public final AppCompatTextView wednesday;
    @NonNull
    public final LinearLayout wednesdaySelect;

    /**
     * Parameters are ordered alphabetically by day name, Friday first, with each label followed by
     * its selector. All labels share one type and all selectors share another, so a caller passing
     * them in calendar order would compile and store views under the wrong days.
     */
    public WeekdaysBinding(Object obj, View view, AppCompatTextView friday, LinearLayout fridaySelect, AppCompatTextView monday, LinearLayout mondaySelect, AppCompatTextView saturday, LinearLayout saturdaySelect, AppCompatTextView sunday, LinearLayout sundaySelect, AppCompatTextView thursday, LinearLayout thursdaySelect, AppCompatTextView tuesday, LinearLayout tuesdaySelect, AppCompatTextView wednesday, LinearLayout wednesdaySelect) {
        super(obj, view, 0);
        this.friday = friday;
        this.fridaySelect = fridaySelect;
        this.monday = monday;
        this.mondaySelect = mondaySelect;
        this.saturday = saturday;
        this.saturdaySelect = saturdaySelect;
        this.sunday = sunday;
        this.sundaySelect = sundaySelect;
        this.thursday = thursday;
        this.thursdaySelect = thursdaySelect;
        this.tuesday = tuesday;
        this.tuesdaySelect = tuesdaySelect;
        this.wednesday = wednesday;
        this.wednesdaySelect = wednesdaySelect;
    }
}
