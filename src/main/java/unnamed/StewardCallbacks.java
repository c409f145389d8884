package unnamed;

/** The composable back handler (BackHandlers) under the holder name that a screen calls it by. */
public class StewardCallbacks extends BackHandlers {
}
