package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings screen views plus an included WeekdaysBinding for a nested layout.
 */
public abstract class SettingsBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final WeekdaysBinding includedLayout;

    @NonNull
    public final AppCompatTextView settingsTitle;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    public SettingsBaseBinding2(final Object bindingComponent, final View root, final ImageView backIcon, final WeekdaysBinding includedLayout, final AppCompatTextView settingsTitle, final ConstraintLayout rootLayout, final ImageView actionIcon, final AppCompatTextView subtitleText, final AppCompatTextView footerText) {
        // Passing 1 makes ViewDataBinding reserve one observable local field. The other base
        // bindings here pass 0.
        super(
                bindingComponent,
                root,
                1);
        this.backIcon = backIcon;
        this.includedLayout = includedLayout;
        this.settingsTitle = settingsTitle;
        this.rootLayout = rootLayout;
        this.actionIcon = actionIcon;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
