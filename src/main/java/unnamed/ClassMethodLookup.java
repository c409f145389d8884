/*
 * A thin subclass that passes a class to OpenSslSocketAdapter's constructor and propagates
 * NoSuchMethodException.
 */
package unnamed;

public final class ClassMethodLookup extends OpenSslSocketAdapter {
    public ClassMethodLookup(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
