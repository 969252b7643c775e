/*
 * Holds the main navigation screen's banner frame, bottom navigation bar, divider and ViewPager2,
 * for a subclass to supply. Each reference is set once, and no observable fields are registered.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBaseBinding extends ViewDataBinding {
  /**
   * All fields are final, so each view stays fixed for the whole life of the binding.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  public MainNavBaseBinding(Object _bindingComponent, View _root, FrameLayout banner,
      BottomNavigationView bottomNavigation, View divider, ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.bottomNavigation = bottomNavigation;
    this.divider = divider;
    this.pager = pager;
  }
}
