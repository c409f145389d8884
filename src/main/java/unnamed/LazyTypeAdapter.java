/*
 * Defers choosing the real adapter until the first read or write, then keeps it in the volatile
 * delegate. The skipPast factory is replaced by the binder when it is the holder marker, or when
 * it is the factory cached or built for the raw type through the ClassBinding annotation. The
 * factory list is then scanned, and the first factory after that one which returns an adapter is
 * used. If skipPast never appears in the list, getAdapter is used. If it appears but no later
 * factory handles the type, an error is reported and nothing is read or written.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyTypeAdapter extends TypeAdapter {

    /**
     * Volatile, so an adapter stored by one thread is visible to others. Threads racing on first
     * use may each resolve and store an adapter.
     */
    public volatile TypeAdapter delegate;
    /**
     * When true, read skips the next JSON value and returns null without resolving a delegate.
     */
    public final boolean nullSafe;
    /**
     * When true, write calls o() on the writer and ignores the value, also without resolving.
     */
    public final boolean nullSafeWrite;
    public final Gson context;
    public final TypeToken typeToken;
    /**
     * The factory to skip past during the scan; it is compared by identity, not equals.
     */
    public final dh2 skipPast;

    public LazyTypeAdapter(final dh2 skipPast, final boolean nullSafe, final boolean nullSafeWrite, final Gson context, final TypeToken typeToken) {
        this.skipPast = skipPast;
        this.nullSafe = nullSafe;
        this.nullSafeWrite = nullSafeWrite;
        this.context = context;
        this.typeToken = typeToken;
    }

    @Override
    public Object read(final JsonReader2 jsonReader2) {
        if (this.nullSafe) {
            jsonReader2.skipValue();
            return null;
        }
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            final Gson context = this.context;
            Object o = this.skipPast;
            final TypeToken typeToken = this.typeToken;
            final JsonAdapterBinder binder = context.d;
            binder.getClass();
            final ConcurrentHashMap adapterCache = binder.adapterCache;
            final Object holder = JsonAdapterBinder.holder;
            // The holder marker, or a match with the factory registered for the raw type, means
            // the binder itself is the entry to skip past.
            if (o == holder) {
                o = binder;
            } else {
                final Class rawType = typeToken.a;
                TypeAdapterFactory value = (TypeAdapterFactory) adapterCache.get(rawType);
                if (value != null) {
                    if (value == o) {
                        o = binder;
                    }
                } else {
                    final ClassBinding annotation = (ClassBinding) rawType.getAnnotation(ClassBinding.class);
                    if (annotation != null) {
                        final Class<TypeAdapterFactory> clazz = TypeAdapterFactory.class;
                        final Class clazz2 = annotation.value();
                        if (clazz.isAssignableFrom(clazz2)) {
                            final TypeToken value3 = new TypeToken(clazz2);
                            final TypeAdapterFactory typeAdapterFactory = (TypeAdapterFactory) binder.constructorConstructor.get(value3, true).construct();
                            // putIfAbsent keeps the first factory stored for the type, so a racing
                            // construction compares against that stored winner rather than its own
                            // instance.
                            final TypeAdapterFactory typeAdapterFactory2 = (TypeAdapterFactory) adapterCache.putIfAbsent(rawType, typeAdapterFactory);
                            if ((typeAdapterFactory2 != null ? typeAdapterFactory2 : typeAdapterFactory) == o) {
                                o = binder;
                            }
                        }
                    }
                }
            }
            // Use the first factory after skipPast that handles the type.
            final Iterator iterator = context.e.iterator();
            boolean b = false;
            // b turns true once the skip-past entry is seen; that entry and every factory before
            // it are never asked to create.
            while (true) {
                if (!iterator.hasNext()) {
                    // Reached when no factory returned an adapter. If the skip-past entry was
                    // seen, the error is reported and null is returned with nothing cached, so the
                    // next call resolves again. If it was never in the list, getAdapter supplies
                    // the adapter.
                    if (b) {
                        ErrorReporter.report(typeToken, "GSON cannot serialize or deserialize ");
                        return null;
                    }
                    typeAdapter = context.getAdapter(typeToken);
                    break;
                } else {
                    final TypeAdapterFactory typeAdapterFactory = (TypeAdapterFactory) iterator.next();
                    if (!b) {
                        if (typeAdapterFactory == o) {
                            b = true;
                        }
                    } else {
                        final TypeAdapter create = typeAdapterFactory.create(context, typeToken);
                        if (create != null) {
                            typeAdapter = create;
                            break;
                        }
                    }
                }
            }
            // Stored only after resolution succeeds; later reads and writes go straight to this
            // adapter.
            this.delegate = typeAdapter;
        }
        return typeAdapter.read(jsonReader2);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Object o) {
        if (this.nullSafeWrite) {
            jsonWriter.o();
            return;
        }
        TypeAdapter typeAdapter = this.delegate;
        // Same resolution as in read, repeated here; a change to one copy must be made to the
        // other.
        if (typeAdapter == null) {
            final Gson context = this.context;
            Object o2 = this.skipPast;
            final TypeToken typeToken = this.typeToken;
            final JsonAdapterBinder binder = context.d;
            binder.getClass();
            final ConcurrentHashMap adapterCache = binder.adapterCache;
            final Object holder = JsonAdapterBinder.holder;
            if (o2 == holder) {
                o2 = binder;
            } else {
                final Class rawType = typeToken.a;
                TypeAdapterFactory value = (TypeAdapterFactory) adapterCache.get(rawType);
                if (value != null) {
                    if (value == o2) {
                        o2 = binder;
                    }
                } else {
                    final ClassBinding annotation = (ClassBinding) rawType.getAnnotation(ClassBinding.class);
                    if (annotation != null) {
                        final Class<TypeAdapterFactory> clazz = TypeAdapterFactory.class;
                        final Class clazz2 = annotation.value();
                        if (clazz.isAssignableFrom(clazz2)) {
                            final TypeToken value3 = new TypeToken(clazz2);
                            final TypeAdapterFactory typeAdapterFactory = (TypeAdapterFactory) binder.constructorConstructor.get(value3, true).construct();
                            final TypeAdapterFactory typeAdapterFactory2 = (TypeAdapterFactory) adapterCache.putIfAbsent(rawType, typeAdapterFactory);
                            if ((typeAdapterFactory2 != null ? typeAdapterFactory2 : typeAdapterFactory) == o2) {
                                o2 = binder;
                            }
                        }
                    }
                }
            }
            // Use the first factory after skipPast that handles the type.
            final Iterator iterator = context.e.iterator();
            boolean b = false;
            while (true) {
                if (!iterator.hasNext()) {
                    if (b) {
                        ErrorReporter.report(typeToken, "GSON cannot serialize or deserialize ");
                        // On failure the value is not written and no delegate is stored.
                        return;
                    }
                    typeAdapter = context.getAdapter(typeToken);
                    break;
                } else {
                    final TypeAdapterFactory typeAdapterFactory = (TypeAdapterFactory) iterator.next();
                    if (!b) {
                        if (typeAdapterFactory == o2) {
                            b = true;
                        }
                    } else {
                        final TypeAdapter create = typeAdapterFactory.create(context, typeToken);
                        if (create != null) {
                            typeAdapter = create;
                            break;
                        }
                    }
                }
            }
            this.delegate = typeAdapter;
        }
        typeAdapter.write(jsonWriter, o);
    }
}
