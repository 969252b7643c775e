/*
 * Holds the text view of a ringtone row, set once by a subclass constructor, with no observable
 * fields registered.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RingtoneBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView ringtoneText;

  public RingtoneBaseBinding(Object _bindingComponent, View _root, TextView ringtoneText) {
    super(_bindingComponent, _root, 0);
    this.ringtoneText = ringtoneText;
  }
}
