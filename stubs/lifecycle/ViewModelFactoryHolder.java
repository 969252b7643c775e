/*
 * Stand-in for a piece of the Hilt Android runtime (an AAR whose internals the app names under
 * shrunk names); only what the app's flattened injection code calls.
 */
package lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import components.ViewModelBuilder;

/** Makes the factory that creates the injected view models named in its keys. */
public final class ViewModelFactoryHolder {
    private final Set<?> keys;
    private final ViewModelBuilder builder;

    public ViewModelFactoryHolder(Set<?> keys, ViewModelBuilder builder) {
        this.keys = keys;
        this.builder = builder;
    }

    public ViewModelProvider.Factory getFactory(ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (!keys.contains(modelClass.getName())) {
                    return delegate.create(modelClass);
                }
                return (T) builder.build().viewModelMap().get(modelClass.getName()).get();
            }
        };
    }
}
