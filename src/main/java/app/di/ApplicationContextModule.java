package app.di;

/**
 * Holds the singleton component and nothing else.
 */
public final class ApplicationContextModule {
    public final SingletonComponentImpl singletonComponent;

    public ApplicationContextModule(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    public ApplicationComponentImpl build() {
        return new ApplicationComponentImpl(singletonComponent);
    }
}
