/* Stand-in for the in-app update check on the update info: with no update pending, the app goes on. */
package helpers;

import com.google.android.gms.tasks.OnSuccessListener;

public final class UpdateCheck implements OnSuccessListener<Object> {
    private final TaskHolder holder;

    public UpdateCheck(TaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object updateInfo) {
        holder.listener.onContinue();
    }
}
