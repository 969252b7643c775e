package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView;

import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder with no rebinding logic. getRoot always returns the ConstraintLayout given
 * to the constructor, and the three child views are kept exactly as passed.
 */
public final class SelectTimeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final SelectTimeView selectTime;
    @NonNull
    public final TextView firstText;

    public SelectTimeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull SelectTimeView selectTimeView) {
        this.rootView = constraintLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.selectTime = selectTimeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
