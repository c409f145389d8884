/*
 * Anything that can hand out an ObserverRegistry as its view-model store.
 */
package unnamed;

public interface ViewModelStoreOwner {
    ObserverRegistry getViewModelStore();
}
