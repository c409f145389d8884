/*
 * A context element whose methods switch on switchingField. Lookup, removal and combining hand
 * this object to c1c helpers, and folding passes it once to the operation. Every method except u
 * gives the same result for all values; u returns 0 for value 0 and 1 for any other. INSTANCE uses
 * value 0.
 */
package unnamed;

public final class EmptyContext implements g26 {
    public static final EmptyContext INSTANCE = new EmptyContext(0);
    public final int switchingField;

    public EmptyContext(int i) {
        this.switchingField = i;
    }

    @Override
    public final fn1 D(gn1 key) {
        switch (this.switchingField) {
            case 0:
                return c1c.f(this, key);
            default:
                return c1c.f(this, key);
        }
    }

    /**
     * This is a single-entry fold: the seed and this object go to binaryOperation.n once.
     */
    @Override
    public final Object r(by2 binaryOperation, Object obj) {
        switch (this.switchingField) {
            case 0:
                return binaryOperation.n(obj, this);
            default:
                return binaryOperation.n(obj, this);
        }
    }

    @Override
    public final hn1 s(gn1 key) {
        switch (this.switchingField) {
            case 0:
                return c1c.g(this, key);
            default:
                return c1c.g(this, key);
        }
    }

    @Override
    public final float u() {
        switch (this.switchingField) {
            case 0:
                return (float) 0;
            default:
                return (float) 1;
        }
    }

    @Override
    public final hn1 y(hn1 context) {
        switch (this.switchingField) {
            case 0:
                return c1c.h(this, context);
            default:
                return c1c.h(this, context);
        }
    }
}
