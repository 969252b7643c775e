/*
 * Holds a ConstraintLayout root, an ImageView and a TextView as final fields set once by the
 * constructor. It implements ViewBinding by returning the stored root. It keeps no dirty state and
 * schedules no rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final  class ItemListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same root object that was passed to the constructor, with its type widened to
    // View.
    return rootView;
  }
}
