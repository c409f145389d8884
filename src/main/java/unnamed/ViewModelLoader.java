package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * androidx's ViewModelProvider over a store, a factory and creation extras; get takes the class first
 * and the store key second, and gives the view model kept under that key or makes one with the factory.
 */
public final class ViewModelLoader extends ViewModelProvider {
    public ViewModelLoader(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    public final ViewModel get(KClass modelClass, String key) {
        return get(key, modelClass);
    }
}
