/*
 * Holds typed references to the intro screen's start button, page dots, ad container, native ad
 * layout and ViewPager2. Each is set once from the subclass constructor's arguments, in parameter
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class IntroBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView introButton;

  @NonNull
  public final DotsIndicator introDots;

  @NonNull
  public final FrameLayout introAdContainer;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final ViewPager2 introPager;

  public IntroBaseBinding(Object _bindingComponent, View _root, TextView introButton,
      DotsIndicator introDots, FrameLayout introAdContainer, RelativeLayout nativeAdLayout,
      ViewPager2 introPager) {
    // Passing 0 as the local field count means ViewDataBinding registers no observable-field
    // listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.introButton = introButton;
    this.introDots = introDots;
    this.introAdContainer = introAdContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.introPager = introPager;
  }
}
