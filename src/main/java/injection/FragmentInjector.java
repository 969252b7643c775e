package injection;

/**
 * Injects the app's fragments (generated per app with its injection code).
 */
public interface FragmentInjector {
    void injectFragment();
}
