package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Keeps the view models of one scope (the activity, a page of the navigation), one per class: get
 * returns the one kept for the class or keeps the one that the factory makes. They are cleared with
 * the scope.
 */
public class ViewModelResolver extends ClosableHolder {
    public final ViewModelStore store = new ViewModelStore();

    public final Object get(Class modelClass, Callback2 factory) {
        return new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> cls) {
                return cls.cast(factory.invoke());
            }
        }).get(modelClass);
    }

    @Override
    public void onCleared() {
        store.clear();
    }
}
