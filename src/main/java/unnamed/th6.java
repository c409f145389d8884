package unnamed;

/**
 * Pair2 under its short name, read by the fields a and b.
 */
public final class th6 extends Pair2 {
    public final Object a;
    public final Object b;

    public th6(Object a, Object b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}
