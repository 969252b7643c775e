package app.remote.callbacks;

/**
 * Marks CallbackAdapter as the app's one adapter for its many callback roles; it adds no members.
 */
public interface AdapterCallback {
}
