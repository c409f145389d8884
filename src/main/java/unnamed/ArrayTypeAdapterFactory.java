/*
 * Builds a value adapter for array types, covering both plain array classes and generic array
 * types. It asks the codec for the adapter of the component type and wraps that adapter, together
 * with the component's raw class, in an ArrayAdapter; any other type yields null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements ValueAdapterFactory {
    @Override
    public final ValueAdapter create(JsonCodec keyHolder, TypeKey typeToken) {
        Type type = typeToken.type;
        // Null is returned unless the type is a GenericArrayType or a Class whose isArray is true.
        if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        }
        Type genericComponentType;
        if (type instanceof GenericArrayType) {
            genericComponentType = ((GenericArrayType) type).getGenericComponentType();
        } else {
            genericComponentType = ((Class) type).getComponentType();
        }
        TypeKey componentKey = new TypeKey<>(genericComponentType);
        return new ArrayAdapter(keyHolder, keyHolder.getAdapter(componentKey), WatchConfigUtils.getRawClass(genericComponentType));
    }
}
