/* Stand-in for the in-app update helper's callback: go on into the app, or the update was declined. */
package helpers;

public interface UpdateListener {
    void onContinue();

    void onCancelled();
}
