package listeners;

/** The same header insets listener as {@link handlers.PaddingInsetsListener}, under the name this package's callers import. */
public class PaddingInsetsListener extends handlers.PaddingInsetsListener {

    public PaddingInsetsListener(Object screen, int start, int top, int end, int bottom, int kind) {
        super(screen, start, top, end, bottom, kind);
    }
}
