/*
 * Holds two shared defaults that are built once, the first time the class is used. The static
 * block then calls RuntimeInit.ensureLoaded after both fields are assigned.
 */
package unnamed;

public abstract class Constants {
    public static final SizeBounds DEFAULT_CONFIG;
    public static final ModeDispatcher3 DEFAULT_POOL;

    static {
        DEFAULT_CONFIG = UiComponentsKt.createTweenSpec$default(0, 7, null);
        DEFAULT_POOL = new ModeDispatcher3(8);
        RuntimeInit.ensureLoaded();
    }
}
