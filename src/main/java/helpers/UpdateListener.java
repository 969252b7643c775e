package helpers;

/**
 * Told by the update check whether to go on into the app or that the update was declined.
 */
public interface UpdateListener {
    void onContinue();

    void onCancelled();
}
