package unnamed;

/**
 * DelegatingStateFlow under its short name, which keeps the wrapped flow in a.
 */
public final class hm7 extends DelegatingStateFlow {
    public final mx8 a;

    public hm7(mx8 a) {
        super(a);
        this.a = a;
    }
}
