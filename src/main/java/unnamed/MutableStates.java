package unnamed;

/** The app's state creation (StateFactory) under the holder name MutableStates. */
public class MutableStates extends StateFactory {
    MutableStates() {
    }
}
