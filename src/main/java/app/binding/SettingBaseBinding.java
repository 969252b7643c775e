/*
 * Holds seven views as public final fields set once by the constructor: a FrameLayout, three
 * TextViews, an ImageView and two plain Views. Parameters and fields share one order, and
 * ViewDataBinding is told there are no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class SettingBaseBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.TextView langSetting;
    @NonNull
    public final android.widget.TextView privacySetting;
    @NonNull
    public final android.widget.TextView rateSetting;
    @NonNull
    public final android.widget.ImageView settingBtnBack;
    @NonNull
    public final android.view.View shimmerView;
    @NonNull
    public final android.view.View viewSetting;

    /**
     * Arguments are positional and three adjacent ones are TextViews. A caller that swaps
     * privacySetting and rateSetting, for example, still compiles but exchanges the two fields.
     */
    public SettingBaseBinding(Object _bindingComponent, View _root, android.widget.FrameLayout adContainer
        , android.widget.TextView langSetting
        , android.widget.TextView privacySetting
        , android.widget.TextView rateSetting
        , android.widget.ImageView settingBtnBack
        , android.view.View shimmerView
        , android.view.View viewSetting
    ) {
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.langSetting = langSetting;
        this.privacySetting = privacySetting;
        this.rateSetting = rateSetting;
        this.settingBtnBack = settingBtnBack;
        this.shimmerView = shimmerView;
        this.viewSetting = viewSetting;
    }

}
