/*
 * Holds the views of a language-choice screen as final fields that a subclass constructor sets
 * once from mapped views. These are the back and choose buttons, a title, the language
 * RecyclerView, two language row layouts and the ad containers.
 */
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

public abstract class LanguageBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView chooseLangButton;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView chooseIcon;

    @NonNull
    public final RelativeLayout nativeAdLayout;

    @NonNull
    public final RecyclerView langList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout langOneLayout;

    @NonNull
    public final FrameLayout langTwoLayout;

    /**
     * Each argument is stored unchanged in its own field. A subclass must pass every view in this
     * exact position, because several parameters share a type (three ImageViews, two
     * FrameLayouts), so a swapped pair would still compile.
     */
    public LanguageBaseBinding(final Object bindingComponent, final View root, final ImageView chooseLangButton, final FrameLayout frAds, final ImageView backButton, final ImageView chooseIcon, final RelativeLayout nativeAdLayout, final RecyclerView langList, final TextView titleText, final ConstraintLayout langOneLayout, final FrameLayout langTwoLayout) {
        super(bindingComponent, root, 0);
        this.chooseLangButton = chooseLangButton;
        this.frAds = frAds;
        this.backButton = backButton;
        this.chooseIcon = chooseIcon;
        this.nativeAdLayout = nativeAdLayout;
        this.langList = langList;
        this.titleText = titleText;
        this.langOneLayout = langOneLayout;
        this.langTwoLayout = langTwoLayout;
    }
}
