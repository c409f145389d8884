package unnamed;

/**
 * Where the mall search's first page stands (MallSearchViewModel, LoadMoreCoroutine): nothing asked
 * yet, on its way, shown, or failed. No file holds it; the constants are the ones its users name.
 */
public enum LoadPhase {
    IDLE,
    LOADING,
    READY,
    FAILED
}
