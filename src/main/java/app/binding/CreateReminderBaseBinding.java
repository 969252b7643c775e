/*
 * Abstract data-binding holder for the create-reminder screen. Its constructor takes the
 * component, the root and 22 views, and it stores each view in the final field of the same name.
 * Zero observable local fields are reserved, so no data changes are tracked here. The subclass
 * resolves the views from the layout and decides which slot feeds each parameter.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for the create-reminder screen. CreateReminderBinding passes the views in this order.
 */
public abstract class CreateReminderBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnChangeIcon;
    @NonNull
    public final ImageView btnChangeMode;
    @NonNull
    public final ImageView btnRingTone;
    @NonNull
    public final TextView btnSave;
    /**
     * This is the one EditText field, so the view passed in must be an editable text field and not
     * a plain TextView.
     */
    @NonNull
    public final EditText edtReminder;
    @NonNull
    public final ImageView imgReminder;
    @NonNull
    public final TextView lblActiveFromSeveralTime;
    @NonNull
    public final TextView lblDailyCount;
    @NonNull
    public final TextView lblDate;
    @NonNull
    public final TextView lblTime;
    @NonNull
    public final RecyclerView lstSeveralTimes;
    /**
     * lytRepeatsMonth and lytSeveralTime are both ConstraintLayouts in adjacent positions, so
     * swapping them also compiles unnoticed.
     */
    @NonNull
    public final ConstraintLayout lytRepeatsMonth;
    @NonNull
    public final ConstraintLayout lytSeveralTime;
    /**
     * Typed as a plain View, so any view class in the layout fits here.
     */
    @NonNull
    public final View shimmer;
    @NonNull
    public final TextView txtDailyCount;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtDateSeveral;
    @NonNull
    public final TextView txtModeReminder;
    @NonNull
    public final TextView txtRingTone;
    @NonNull
    public final TextView txtTime;

    /**
     * The parameters contain long runs of the same type, such as the four label TextViews and the
     * six txt TextViews at the end. Swapped arguments within a run compile unnoticed, so match
     * each argument to its field name rather than to its position in the layout.
     */
    public CreateReminderBaseBinding(Object component, View root, FrameLayout banner, ImageView btnBack, TextView btnChangeIcon, ImageView btnChangeMode, ImageView btnRingTone, TextView btnSave, EditText edtReminder, ImageView imgReminder, TextView lblActiveFromSeveralTime, TextView lblDailyCount, TextView lblDate, TextView lblTime, RecyclerView lstSeveralTimes, ConstraintLayout lytRepeatsMonth, ConstraintLayout lytSeveralTime, View shimmer, TextView txtDailyCount, TextView txtDate, TextView txtDateSeveral, TextView txtModeReminder, TextView txtRingTone, TextView txtTime) {
        super(component, root, 0);
        this.banner = banner;
        this.btnBack = btnBack;
        this.btnChangeIcon = btnChangeIcon;
        this.btnChangeMode = btnChangeMode;
        this.btnRingTone = btnRingTone;
        this.btnSave = btnSave;
        this.edtReminder = edtReminder;
        this.imgReminder = imgReminder;
        this.lblActiveFromSeveralTime = lblActiveFromSeveralTime;
        this.lblDailyCount = lblDailyCount;
        this.lblDate = lblDate;
        this.lblTime = lblTime;
        this.lstSeveralTimes = lstSeveralTimes;
        this.lytRepeatsMonth = lytRepeatsMonth;
        this.lytSeveralTime = lytSeveralTime;
        this.shimmer = shimmer;
        this.txtDailyCount = txtDailyCount;
        this.txtDate = txtDate;
        this.txtDateSeveral = txtDateSeveral;
        this.txtModeReminder = txtModeReminder;
        this.txtRingTone = txtRingTone;
        this.txtTime = txtTime;
    }
}
