/*
 * Holds typed references to the feedback layout's title, content text, the text named textbest and
 * the feedback input field. A subclass supplies the views, and the base class is told to watch no
 * observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText editFeedback;
    @NonNull
    public final TextView textbest;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public FeedbackBinding(Object obj, View view, EditText editFeedback, TextView textbest, TextView tvContent, TextView tvTitle) {
        super(obj, view, 0);
        this.editFeedback = editFeedback;
        this.textbest = textbest;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
