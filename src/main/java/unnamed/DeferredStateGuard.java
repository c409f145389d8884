package unnamed;

/** The composable back handler (BackHandlers) under the holder name DeferredStateGuard. */
public class DeferredStateGuard extends BackHandlers {
}
