package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * The app's name of androidx's ViewModelProvider.Factory: what a ViewModelProvider (ViewModelLoader)
 * asks for a view model it does not hold yet.
 */
public interface ViewModelProviderFactory extends ViewModelProvider.Factory {
}
