package app.di;

public final class ViewModelComponentBuilder {
    public final ActivityComponentImpl activityComponent;

    /**
     * The singleton and activity-retained components are accepted but not kept.
     */
    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}
