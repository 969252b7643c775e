/*
 * Declares the single call that injects the application's dependencies.
 */
package app.di;

public interface ApplicationInjector {
    void injectApplication();
}
