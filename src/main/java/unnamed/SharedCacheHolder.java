package unnamed;

public final class SharedCacheHolder {
    /** The composer's empty slot value (the runtime's Composer.Empty): what rememberedValue returns before anything is remembered. */
    public static final Object sharedCache = androidx.compose.runtime.Composer.Companion.getEmpty();
}
