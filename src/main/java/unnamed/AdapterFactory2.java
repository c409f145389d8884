/*
 * Supplies one fixed codec for one class. With matchKind 0, only that exact raw type matches. With
 * any other value, the class and its subtypes match through a wrapper. A null result from create
 * means the requested type is not handled here.
 */
package unnamed;

public final class AdapterFactory2 implements AdapterProvider {
    public final int matchKind;
    public final Class type;
    public final JsonCodec adapter;

    public AdapterFactory2(Class cls, JsonCodec jsonCodec, int i) {
        this.matchKind = i;
        this.type = cls;
        this.adapter = jsonCodec;
    }

    @Override // AdapterProvider
    public final JsonCodec create(KeyHolder3 keyHolder3, TypeRef typeRef) {
        switch (this.matchKind) {
            case 0:
                // The rawType check is an identity comparison of Class objects, so a subtype of
                // type gets null in this mode.
                return typeRef.rawType == this.type ? this.adapter : null;
            default:
                Class cls = typeRef.rawType;
                Class cls2 = this.type;
                // isAssignableFrom holds when the requested raw type is type itself or a subtype.
                // For example, a registered Number.class accepts Integer.class.
                if (cls2.isAssignableFrom(cls)) {
                    return new TypeAdapterWrapper(this, cls);
                }
                return null;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.matchKind) {
            case 0:
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
