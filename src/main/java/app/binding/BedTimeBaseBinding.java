/*
 * Abstract data-binding holder that keeps ten views of the bed-time layout as public final fields,
 * each assigned once from the constructor argument of the same name. The super call reserves no
 * observable local fields, so the class only stores views, and any rebind logic lives in a
 * concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the bed-time screen's views, in the order BedTimeBinding passes them. nativeAds is the
 * frame that takes the native ad.
 */
public abstract class BedTimeBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnRingTone;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.FrameLayout nativeAds;
    @NonNull
    public final android.widget.ImageView switchTime;
    @NonNull
    public final android.widget.TextView tblRingTone;
    @NonNull
    public final android.widget.TextView txtBedTime;
    @NonNull
    public final android.widget.TextView txtDescription;
    @NonNull
    public final android.widget.TextView txtRingTone;
    /**
     * This is the only field typed as AppCompatTextView, so the argument in this position must be
     * one and not just any TextView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTime;

    /**
     * tblRingTone, txtBedTime, txtDescription and txtRingTone are four TextView parameters in a
     * row. Swapping them at the call site still compiles, but it binds the wrong views.
     */
    public BedTimeBaseBinding(Object _bindingComponent, View _root, android.widget.ImageView btnBack
        , android.widget.ImageView btnRingTone
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.FrameLayout nativeAds
        , android.widget.ImageView switchTime
        , android.widget.TextView tblRingTone
        , android.widget.TextView txtBedTime
        , android.widget.TextView txtDescription
        , android.widget.TextView txtRingTone
        , androidx.appcompat.widget.AppCompatTextView txtTime
    ) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnRingTone = btnRingTone;
        this.layoutRoot = layoutRoot;
        this.nativeAds = nativeAds;
        this.switchTime = switchTime;
        this.tblRingTone = tblRingTone;
        this.txtBedTime = txtBedTime;
        this.txtDescription = txtDescription;
        this.txtRingTone = txtRingTone;
        this.txtTime = txtTime;
    }
}
