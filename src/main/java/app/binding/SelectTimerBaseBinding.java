package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimerView;

/**
 * Base class for the timer selection view: cancel and confirm texts around a SelectTimerView
 * picker.
 */
public abstract class SelectTimerBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final SelectTimerView timerPicker;

  public SelectTimerBaseBinding(Object _bindingComponent, View _root, TextView cancelText,
      TextView confirmText, SelectTimerView timerPicker) {
    // No observable fields are tracked, so the count passed to the superclass is 0.
    super(_bindingComponent, _root, 0);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.timerPicker = timerPicker;
  }
}
