package unnamed;

/**
 * FunctionRef under another of the app's names, for references bound to no receiver.
 */
public abstract class FunctionReference3 extends FunctionRef {
    public FunctionReference3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
