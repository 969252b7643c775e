package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class ProgressBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final com.norsadex.simplealarm.alarm.reminder.ui.customview.CircularProgressView circularProgress;
    @NonNull
    public final android.widget.FrameLayout progressFrame;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView txtAction;
    @NonNull
    public final android.widget.TextView txtPercent;
    @NonNull
    public final android.widget.TextView txtSubtitle;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Parameter order differs from field order: txtPercent comes first and circularProgress
     * fourth. A subclass must pass views in this list's order, not the order of the fields above.
     */
    public ProgressBaseBinding(Object _bindingComponent, View _root, android.widget.TextView txtPercent
        , android.widget.TextView txtTitle
        , android.widget.FrameLayout progressFrame
        , com.norsadex.simplealarm.alarm.reminder.ui.customview.CircularProgressView circularProgress
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView txtSubtitle
        , android.widget.TextView txtAction
    ) {
        // Each parameter is assigned to the field of the same name, whatever its position in the
        // list.
        super(_bindingComponent, _root, 0);
        this.circularProgress = circularProgress;
        this.progressFrame = progressFrame;
        this.rlContainer = rlContainer;
        this.txtAction = txtAction;
        this.txtPercent = txtPercent;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

}
