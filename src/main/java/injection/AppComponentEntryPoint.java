package injection;

/**
 * Entry point of the application's component (generated per app with its injection code).
 */
public interface AppComponentEntryPoint {
}
