/*
 * Abstract base passing owner, name and signature to yg7 with bh0.a and 0; g forwards to get.
 */
package unnamed;

public abstract class xg7 extends yg7 implements kl4 {
    public xg7(Class owner, String name, String signature) {
        super(bh0.a, owner, name, signature, 0);
    }

    @Override
    public final dl4 b() {
        gp7.a.getClass();
        return this;
    }

    @Override
    public final Object g(Object obj) {
        return get(obj);
    }
}
