/*
 * Reads and writes an object's field at a long offset; two shared implementations are held as
 * constants.
 */
package unnamed;

public abstract class MemoryAccessor {
    public static final ExtensionLookup FIRST_ACCESSOR = new ExtensionLookup();
    public static final UnsafeAccessor SECOND_ACCESSOR = new UnsafeAccessor();

    public abstract void readFieldAt(Object obj, long j);

    public abstract void writeFieldAt(long j, Object obj, Object obj2);
}
