/*
 * Returns the b field of a result taken from source, with mode choosing the call: 0 uses j(true),
 * 1 uses p(true, true), and any other mode uses p(false, true).
 */
package unnamed;

public final class ModeLongSupplier implements da6 {
    public final int mode;
    public final dd9 source;
    public ModeLongSupplier(dd9 source, int mode) {
        this.mode = mode;
        this.source = source;
    }
    @Override
    public final long a() {
        switch (this.mode) {
            case 0: return this.source.j(true).b;
            case 1: return this.source.p(true, true).b;
            default: return this.source.p(false, true).b;
        }
    }
}
