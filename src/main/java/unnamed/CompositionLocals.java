package unnamed;

/**
 * LocalKeys (the Compose UI's density local) under another holder name. The files also declare the
 * composition locals at the composer's position under this name, so the app's local map zl6 is one.
 */
public class CompositionLocals extends LocalKeys {
    CompositionLocals() {
    }
}
