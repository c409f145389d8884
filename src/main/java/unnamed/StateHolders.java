package unnamed;

/** The app's state creation (StateFactory) under the holder name StateHolders. */
public class StateHolders extends StateFactory {
    StateHolders() {
    }
}
