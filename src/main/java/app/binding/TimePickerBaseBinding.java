/*
 * Holds the time picker's root ConstraintLayout, its hour and minute RecyclerViews and three text
 * views, each supplied once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TimePickerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView hourList;

  @NonNull
  public final RecyclerView minuteList;

  @NonNull
  public final TextView estimateText;

  @NonNull
  public final TextView justOnlyText;

  @NonNull
  public final TextView twoDotText;

  public TimePickerBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      RecyclerView hourList, RecyclerView minuteList, TextView estimateText, TextView justOnlyText,
      TextView twoDotText) {
    // A local field count of zero means the base class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.hourList = hourList;
    this.minuteList = minuteList;
    this.estimateText = estimateText;
    this.justOnlyText = justOnlyText;
    this.twoDotText = twoDotText;
  }
}
