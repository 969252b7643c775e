/*
 * Holds the timer setup screen's start button, guide text and SelectTimerView, each supplied once
 * by a subclass, and watches no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimerView;

public abstract class SelectTimerBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final SelectTimerView timerPicker;

  public SelectTimerBaseBinding(Object _bindingComponent, View _root, TextView btnStart,
      TextView tvGuide, SelectTimerView timerPicker) {
    super(_bindingComponent, _root, 0);
    this.btnStart = btnStart;
    this.tvGuide = tvGuide;
    this.timerPicker = timerPicker;
  }
}
