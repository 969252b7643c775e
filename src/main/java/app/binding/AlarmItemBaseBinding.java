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

    @NonNull
    public final WeekdaysBinding dateSelectView;

    @NonNull
    public final AppCompatTextView everydayTxt;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView switchTime;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleTxt;

    public AlarmItemBaseBinding(final Object bindingComponent, final View root, final ImageView backIcon, final WeekdaysBinding includedLayout, final AppCompatTextView settingsTitle, final ConstraintLayout rootLayout, final ImageView actionIcon, final AppCompatTextView subtitleText, final AppCompatTextView footerText) {
        // Passing 1 makes ViewDataBinding reserve one observable local field. The other base
        // bindings here pass 0.
        super(
                bindingComponent,
                root,
                1);
        this.btnRemove = backIcon;
        this.dateSelectView = includedLayout;
        this.everydayTxt = settingsTitle;
        this.rootLayout = rootLayout;
        this.switchTime = actionIcon;
        this.subtitleText = subtitleText;
        this.titleTxt = footerText;
    }
}
