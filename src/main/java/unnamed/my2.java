package unnamed;

/**
 * FunctionRef under its short name, whose implementers read the bound receiver as b.
 */
public abstract class my2 extends FunctionRef {
    public final Object b;

    public my2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.b = this.receiver;
    }

    public my2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
        this.b = receiver;
    }
}
