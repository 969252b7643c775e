package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the bedtime settings screen's views. The fields are set once and annotated non-null, but the
 * constructor does not check them.
 */
public abstract  class BedtimeSettingsBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView alarmListView;
    @NonNull
    public final android.widget.FrameLayout adFrame;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lstWeek;
    @NonNull
    public final android.view.View shimmerView;
    @NonNull
    public final android.widget.TextView txtBedtimeSettings;
    @NonNull
    public final android.widget.TextView txtTime;

    /**
     * alarmListView comes first here, yet BedtimeSettingsBinding fills it from slot 7. Argument order,
     * not slot order, decides which field gets which view.
     */
    public BedtimeSettingsBaseBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView alarmListView
        , android.widget.FrameLayout adFrame
        , android.widget.ImageView btnBack
        , androidx.recyclerview.widget.RecyclerView lstWeek
        , android.view.View shimmerView
        , android.widget.TextView txtBedtimeSettings
        , android.widget.TextView txtTime
    ) {
        super(_bindingComponent, _root, 0);
        this.alarmListView = alarmListView;
        this.adFrame = adFrame;
        this.btnBack = btnBack;
        this.lstWeek = lstWeek;
        this.shimmerView = shimmerView;
        this.txtBedtimeSettings = txtBedtimeSettings;
        this.txtTime = txtTime;
    }

}
