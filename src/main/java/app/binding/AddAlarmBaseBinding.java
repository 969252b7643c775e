package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomEditText;
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView;

/**
 * Base holding seventeen views as final fields, each assigned once in the constructor.
 */
public abstract class AddAlarmBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final SeekBarCompat seekBar;

    @NonNull
    public final CustomEditText titleEdit;

    @NonNull
    public final SelectTimeView timePicker;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout nativeLayout;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final RecyclerView alarmList;

    /**
     * Parameters follow a different order from the field declarations, and three are renamed:
     * frameVolume becomes overlayFrame, rlNative becomes nativeLayout, and shimmer becomes
     * divider. Subclasses must pass views in parameter order. Swapping two of the same type, such
     * as two labels, still compiles but binds the wrong view.
     */
    public AddAlarmBaseBinding(Object bindingComponent, View root, FrameLayout rootFrame, ImageView imageView, ConstraintLayout containerLayout, FrameLayout frameVolume, CustomEditText titleEdit, RecyclerView alarmList, RelativeLayout rlNative, SeekBarCompat seekBar, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, View shimmer, SelectTimeView timePicker) {
        super(bindingComponent, root, 0);
        this.rootFrame = rootFrame;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.overlayFrame = frameVolume;
        this.titleEdit = titleEdit;
        this.alarmList = alarmList;
        this.nativeLayout = rlNative;
        this.seekBar = seekBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.divider = shimmer;
        this.timePicker = timePicker;
    }
}
