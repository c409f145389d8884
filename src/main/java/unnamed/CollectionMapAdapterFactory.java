/*
 * Builds JSON codecs for collection types when kind is 0 and for map types otherwise, and returns
 * null for any type outside that family. For a matching type it resolves the declared type against
 * Collection or Map to find the element, key and value types. It asks the provider for codecs of
 * those types. It then pairs them with an instance creator from the holder, which builds the
 * concrete container.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class CollectionMapAdapterFactory implements AdapterFactory {
    /**
     * Chooses the branch in create: 0 handles collections and every other value handles maps.
     */
    public final int kind;
    public final VersatileHolder constructorConstructor;

    public CollectionMapAdapterFactory(int i, VersatileHolder versatileHolder) {
        this.kind = i;
        this.constructorConstructor = versatileHolder;
    }

    @Override
    public final JsonCodec create(KeyHolder3 provider, TypeDescriptor typeToken) {
        switch (this.kind) {
            case 0:
                Type type = typeToken.type;
                Class cls = typeToken.rawType;
                if (Collection.class.isAssignableFrom(cls)) {
                    Type typeResolveSupertype = WatchConfigUtils.resolveSupertype(type, cls, Collection.class);
                    // A raw or non-parameterized collection falls back to Object. For
                    // ArrayList<String> the resolved supertype is Collection<String>, so the
                    // element type is String.
                    Type type2 = typeResolveSupertype instanceof ParameterizedType ? ((ParameterizedType) typeResolveSupertype).getActualTypeArguments()[0] : Object.class;
                    return new TypeAdapterWrapper(new MergedTypeAdapter(provider, provider.adapterFor(new TypeDescriptor(type2)), type2), this.constructorConstructor.createInstanceCreator(typeToken, false));
                }
                return null;
            default:
                Type type3 = typeToken.type;
                Class cls2 = typeToken.rawType;
                if (Map.class.isAssignableFrom(cls2)) {
                    Type[] type4;
                    // Properties always gets String keys and String values, whatever its resolved
                    // type arguments say.
                    if (Properties.class.isAssignableFrom(cls2)) {
                        type4 = new Type[]{String.class, String.class};
                    } else {
                        Type typeResolveSupertype2 = WatchConfigUtils.resolveSupertype(type3, cls2, Map.class);
                        type4 = typeResolveSupertype2 instanceof ParameterizedType ? ((ParameterizedType) typeResolveSupertype2).getActualTypeArguments() : new Type[]{Object.class, Object.class};
                    }
                    Type type5 = type4[0];
                    // Boolean keys, primitive or boxed, use TypeAdapters.booleanAdapter directly
                    // and skip the provider lookup. For HashMap<Boolean,Integer>, the key codec is
                    // booleanAdapter and the value codec comes from the provider for Integer.
                    JsonCodec typeAdapter = (type5 == Boolean.TYPE || type5 == Boolean.class) ? TypeAdapters.booleanAdapter : provider.adapterFor(new TypeDescriptor(type5));
                    Type type6 = type4[1];
                    // The factory passes itself to the map codec, together with the key and value
                    // codecs (each wrapped with its declared type) and the instance creator.
                    return new MergedTypeAdapter(this, new MergedTypeAdapter(provider, typeAdapter, type5), new MergedTypeAdapter(provider, provider.adapterFor(new TypeDescriptor(type6)), type6), this.constructorConstructor.createInstanceCreator(typeToken, false));
                }
                return null;
        }
    }
}
