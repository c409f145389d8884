/*
 * Singleton encoder whose method a always throws the exception HashUtils.unsupportedType builds
 * for the object; loading the class first passes two field names to vl2.b.
 */
package unnamed;

public final class ClientInfoEncoder
implements h96 {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public final void a(Object object, Object object2) {
        throw HashUtils.unsupportedType(object);
    }

    static {
        vl2.b("clientType");
        vl2.b("androidClientInfo");
    }
}
