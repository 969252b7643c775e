package injection;

/**
 * Injects the app's activities (generated per app with its injection code).
 */
public interface ActivityInjector {
    void injectActivity();
}
