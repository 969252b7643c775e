package app.di;

import components.ViewModelBuilder;

/**
 * Only stores both components for view model creation.
 */
public final class SavedStateViewModelFactoryImpl implements ViewModelBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ApplicationComponentImpl applicationComponent;

    public SavedStateViewModelFactoryImpl(SingletonComponentImpl singletonComponent, ApplicationComponentImpl applicationComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ViewModelMapImpl build() {
        return new ViewModelMapImpl(singletonComponent, applicationComponent);
    }
}
