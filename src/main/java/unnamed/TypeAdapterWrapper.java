/*
 * Serializes values in one of two modes, fixed by which constructor ran. In kind 0, a whole
 * Collection is read and written element by element through a qm5, and each read fills the
 * collection that a g96's e() returns. In kind 1, reading and writing pass to a tm9, and a read
 * rejects a non-null result that is not an instance of the expected Class. Both Object fields are
 * cast back according to kind, so they must hold the pair the matching constructor stored.
 */
package unnamed;

import java.util.Collection;

public final class TypeAdapterWrapper extends yl9 {
    public final int kind;
    public final Object constructorOrAdapter;
    public final Object elementOrType;

    public TypeAdapterWrapper(qm5 elementAdapter, g96 constructor) {
        this.kind = 0;
        this.elementOrType = elementAdapter;
        this.constructorOrAdapter = constructor;
    }

    public TypeAdapterWrapper(tm9 proceed, Class expectedType) {
        this.kind = 1;
        this.constructorOrAdapter = proceed;
        this.elementOrType = expectedType;
    }

    @Override
    public final Object read(xk4 reader) {
        Collection collection;
        int kind = this.kind;
        Object constructorOrAdapter = this.constructorOrAdapter;
        Object elementOrType = this.elementOrType;
        switch (kind) {
            case 0:
                // 9 is the token for a JSON null
                if (reader.b0() == 9) {
                    reader.I();
                    collection = null;
                } else {
                    collection = (Collection) ((g96) constructorOrAdapter).e();
                    reader.a();
                    while (reader.s()) {
                        collection.add(((qm5) elementOrType).c.read(reader));
                    }
                    reader.e();
                }
                return collection;
            // default covers every kind except 0, which here means the constructor that takes an
            // expected Class.
            default:
                Class<?> clazz = (Class) elementOrType;
                Object value = ((tm9) constructorOrAdapter).c.read(reader);
                // A null result is returned unchecked. Otherwise, expecting java.lang.Integer but
                // reading a java.lang.String fails with "Expected a java.lang.Integer but was
                // java.lang.String; at path " followed by the reader's r() text.
                if (value == null || clazz.isInstance(value)) {
                    return value;
                }
                throw new qk4("Expected a " + clazz.getName() + " but was " + value.getClass().getName() + "; at path " + reader.r());
        }
    }

    @Override
    public final void write(cl4 writer, Object value) {
        int kind = this.kind;
        Object constructorOrAdapter = this.constructorOrAdapter;
        Object elementOrType = this.elementOrType;
        switch (kind) {
            case 0:
                Collection collection = (Collection) value;
                // A null collection is written through o() and returns early, mirroring the null
                // token on the read side.
                if (collection == null) {
                    writer.o();
                    return;
                }
                writer.b();
                for (Object element : collection) {
                    ((qm5) elementOrType).write(writer, element);
                }
                writer.e();
                return;
            default:
                ((tm9) constructorOrAdapter).c.write(writer, value);
                return;
        }
    }
}
