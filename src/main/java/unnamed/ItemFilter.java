/*
 * Abstract base that holds a list of items and declares two SpanKey tests and a copy operation.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemFilter {
    public ArrayList items;

    public abstract boolean accepts(final SpanKey product);

    public abstract ItemFilter copy();

    public abstract boolean matches(final SpanKey product);
}
