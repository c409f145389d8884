/*
 * Builds a new instance whose backing map starts with every entry of the given one. The int
 * constructor copies ExtrasDefaults.EMPTY and ignores its argument.
 */
package unnamed;

public final class CopiedLinkedMap extends yn1 {
    public CopiedLinkedMap(yn1 initialExtras) {
        super();
        initialExtras.getClass();
        this.a.putAll(initialExtras.a);
    }

    public CopiedLinkedMap(int unused) {
        this(ExtrasDefaults.EMPTY);
    }
}
