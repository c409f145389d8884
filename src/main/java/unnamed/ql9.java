package unnamed;

/**
 * Triple under its short name, read by the fields a, b and c.
 */
public final class ql9 extends Triple {
    public final Object a;
    public final Object b;
    public final Object c;

    public ql9(Object a, Object b, Object c) {
        super(a, b, c);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
