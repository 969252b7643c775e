/* Stand-in for the in-app update helper's success listener, which hands the task result on to its target. */
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    private final OnSuccessListener<Object> target;
    private final int kind;

    public SuccessListenerAdapter(OnSuccessListener<Object> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        target.onSuccess(result);
    }
}
