/*
 * Passes both of FunctionRef's constructor shapes straight through; the two differ in argument
 * order and in whether a receiver object is bound.
 */
package unnamed;

/**
 * FunctionRef under another of the app's names.
 */
public abstract class FunctionReference3 extends FunctionRef {
    public FunctionReference3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReference3(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
