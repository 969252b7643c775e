package injection;

/**
 * Injects the app's nested fragments (generated per app with its injection code).
 */
public interface SecondaryFragmentInjector {
    void injectSecondaryFragment();
}
