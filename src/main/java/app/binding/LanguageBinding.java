/*
 * Builds the language-screen binding from a 14-slot array. Slot 0 is the root, slots 1 and 2 are
 * filled by mapBindings without an id entry, and slots 3 to 13 come from viewIds. The constructor
 * casts the slots, passes nine of them to LanguageBaseBinding and hands slot 2 to NativeAdBinder
 * when it is present. Last, it tags the root with this binding and calls invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.simplealarm.alarm.reminder.R;

public final class LanguageBinding extends LanguageBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    public LanguageBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        final Object[] bindings = mapBindings(component, view, 14, null, LanguageBinding.viewIds);
        // The ads, language row and scroll casts only check the view type; the binding keeps no field for them.
        final ConstraintLayout adsLayout = (ConstraintLayout) bindings[12];
        final LinearLayout langLayout = (LinearLayout) bindings[3];
        final ScrollView scrollView = (ScrollView) bindings[10];
        super(component, view,
                (ImageView) bindings[9],
                (FrameLayout) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[13],
                (RecyclerView) bindings[11],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[7],
                (FrameLayout) bindings[4]);
        // invalidateAll at the end replaces this value with 1, so a fresh binding reports pending
        // work until executeBindings first runs.
        this.dirtyFlags = -1L;
        // Clears the binding tag that placed frAds in slot 1.
        this.frAds.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        final Object nativeAdView = bindings[2];
        // Slot 2 has no entry in viewIds, so it can be null. The check skips NativeAdBinder in
        // that case rather than passing it null.
        if (nativeAdView != null) {
            NativeAdBinder.bindNativeAdViews((View) nativeAdView);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        // This block sits at the end of the class but runs during class initialisation. It runs
        // after viewIds is created, because static initialisers run in textual order, so the map
        // is filled before any constructor reads it.
        viewIds.put(R.id.ll_lang, 3);
        viewIds.put(R.id.type_lang_2, 4);
        viewIds.put(R.id.img_back, 5);
        viewIds.put(R.id.img_choose, 6);
        viewIds.put(R.id.type_lang_1, 7);
        viewIds.put(R.id.tv_titile, 8);
        viewIds.put(R.id.btn_choose_lang, 9);
        viewIds.put(R.id.nestedScrollView, 10);
        viewIds.put(R.id.rcv_langs, 11);
        viewIds.put(R.id.layout_ads, 12);
        viewIds.put(R.id.layout_native, 13);
    }
}
