/*
 * Gson type adapter factory driven by a ClassBinding annotation on the raw type. For unannotated
 * types create returns null, so Gson moves on to its other factories. For annotated types it
 * constructs the named class through the constructor helper: a TypeAdapter is used directly, a
 * TypeAdapterFactory is asked to create one, and anything else is rejected with
 * IllegalArgumentException. Factories are cached per raw type, so concurrent callers for the same
 * type share the first one stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonAdapterBinder implements TypeAdapterFactory {
    public static final ThrowingFactory holder = new ThrowingFactory(0);
    public final ExtensionRequest constructorConstructor;
    /**
     * Maps a raw class to the factory first bound for it. putIfAbsent lets threads that race on
     * the same type agree on one instance.
     */
    public final ConcurrentHashMap adapterCache;

    static {
        new ThrowingFactory(0);
    }

    public JsonAdapterBinder(ExtensionRequest extensionRequest) {
        this.constructorConstructor = extensionRequest;
        this.adapterCache = new ConcurrentHashMap<>();
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        ClassBinding annotation = (ClassBinding) typeToken.rawType.getAnnotation(ClassBinding.class);
        if (annotation == null) {
            return null;
        }
        return bindAdapter(this.constructorConstructor, gson, typeToken, annotation, true);
    }

    public final TypeAdapter bindAdapter(ExtensionRequest extensionRequest, Gson gson, TypeToken typeToken, ClassBinding annotation, boolean cacheFactory) {
        TypeAdapter adapter;
        Class adapterClass = annotation.value();
        // A new instance of the annotated class is constructed on every call, even when a cached
        // factory is used in the end.
        Object instance = extensionRequest.createInstanceCreator(new TypeToken<>(adapterClass), true).construct();
        boolean nullSafe = annotation.nullSafe();
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter) instance;
        } else {
            if (!(instance instanceof TypeAdapterFactory)) {
                StringBuilder sb = new StringBuilder("Invalid attempt to bind an instance of ");
                sb.append(instance.getClass().getName());
                sb.append(" as a @JsonAdapter for ");
                sb.append(WatchConfigUtils.typeName(typeToken.type));
                sb.append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
                throw new IllegalArgumentException(sb.toString());
            }
            TypeAdapterFactory typeAdapterFactory = (TypeAdapterFactory) instance;
            if (cacheFactory) {
                Class rawType = typeToken.rawType;
                // putIfAbsent returns the earlier factory if one is already stored, and the
                // freshly built one is then dropped.
                TypeAdapterFactory cachedFactory = (TypeAdapterFactory) this.adapterCache.putIfAbsent(rawType, typeAdapterFactory);
                if (cachedFactory != null) {
                    typeAdapterFactory = cachedFactory;
                }
            }
            adapter = typeAdapterFactory.create(gson, typeToken);
        }
        // When nullSafe is set, a non-null adapter is wrapped by its nullSafe form. A null adapter
        // from a factory is returned unchanged.
        return (adapter == null || !nullSafe) ? adapter : adapter.nullSafe();
    }
}
