/*
 * Holds the stopwatch screen's lap, reset and start buttons, the lap list and three time labels.
 * Each is set once from the subclass constructor's arguments, in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StopwatchBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView lapButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final RecyclerView lapRecyclerView;

  @NonNull
  public final TextView miniText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  public StopwatchBaseBinding(Object _bindingComponent, View _root, TextView lapButton,
      TextView resetButton, TextView startButton, RecyclerView lapRecyclerView, TextView miniText,
      TextView minuteText, TextView secondText) {
    // With 0 observable fields, nothing rebinds on data changes; rebinds happen only through
    // invalidateAll.
    super(_bindingComponent, _root, 0);
    this.lapButton = lapButton;
    this.resetButton = resetButton;
    this.startButton = startButton;
    this.lapRecyclerView = lapRecyclerView;
    this.miniText = miniText;
    this.minuteText = minuteText;
    this.secondText = secondText;
  }
}
