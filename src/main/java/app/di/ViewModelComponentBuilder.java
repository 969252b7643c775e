package app.di;

public final class ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * The singleton and application components are accepted but not kept.
     */
    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ApplicationComponentImpl applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
