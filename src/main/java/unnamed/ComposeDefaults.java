package unnamed;

/**
 * Holds shared values built once when the class loads, so every caller gets the same instances.
 */
public final class ComposeDefaults {
    public static final ComposeDefaults instance = new ComposeDefaults();
    public static final dw8 defaultSpacing = ngc.q(0.0f,0.0f, null, 7);
    public static final de0 defaults = new de0();
}
