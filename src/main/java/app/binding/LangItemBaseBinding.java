/*
 * Holds the four views of a language row: a container, an avatar image, a check image and a name
 * label. The subclass constructor sets each one once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LangItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final TextView itemName;

  public LangItemBaseBinding(Object _bindingComponent, View _root, LinearLayout itemContainer,
      ImageView itemAvatar, ImageView itemCheck, TextView itemName) {
    // A local field count of 0 means only invalidateAll ever marks this binding dirty.
    super(_bindingComponent, _root, 0);
    this.itemContainer = itemContainer;
    this.itemAvatar = itemAvatar;
    this.itemCheck = itemCheck;
    this.itemName = itemName;
  }
}
