/*
 * Wraps another hd9 and rewrites each call before forwarding it, using values taken from its jk9
 * mapping.
 */
package unnamed;

public final class DelegatingSink implements hd9 {
    public final hd9 delegate;
    public final jk9 mapping;

    public DelegatingSink(hd9 delegate, jk9 mapping) {
        this.delegate = delegate;
        this.mapping = mapping;
    }

    @Override
    public final void a(z99 oldValue, z99 newValue, boolean isChanged) {
        jk9 mapping = this.mapping;
        // If ssb.c returns null, oldValue is forwarded unchanged. The second forwarded value comes
        // from mapping.f().
        hk9 transformed = ssb.c(oldValue, mapping.d, mapping.e());
        z99 text = transformed != null ? transformed.a : oldValue;
        this.delegate.a(text, mapping.f(), isChanged);
    }
}
