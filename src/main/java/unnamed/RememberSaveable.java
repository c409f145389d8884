package unnamed;

/** The app's state creation (StateFactory) under the holder name RememberSaveable. */
public class RememberSaveable extends StateFactory {
    RememberSaveable() {
    }
}
