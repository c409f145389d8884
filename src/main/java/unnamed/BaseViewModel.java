package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * androidx.lifecycle.ViewModel under the app's name: the base of its view models, whose coroutines run
 * in viewModelScope.
 */
public abstract class BaseViewModel extends ViewModel {
}
