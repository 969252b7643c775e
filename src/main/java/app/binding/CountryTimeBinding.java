/*
 * Holds typed references to the four views of a country time row: a checkbox image, the country
 * name, the time and its difference text. A subclass finds the views and passes them in; the 0
 * given to the base class means no observable fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CountryTimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final AppCompatTextView differenceTimeTxt;
    @NonNull
    public final AppCompatTextView tvCountry;
    @NonNull
    public final TextView tvTime;

    public CountryTimeBinding(Object obj, View view, ImageView checkbox, AppCompatTextView differenceTimeTxt, AppCompatTextView tvCountry, TextView tvTime) {
        super(obj, view, 0);
        this.checkbox = checkbox;
        this.differenceTimeTxt = differenceTimeTxt;
        this.tvCountry = tvCountry;
        this.tvTime = tvTime;
    }
}
