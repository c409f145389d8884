/*
 * Ties an operation to an xh1 owner. schedule forwards values to the owner's s, and release marks
 * the owner and drops every reference, after which isValid is false and schedule returns
 * hh4.IGNORED.
 */
package unnamed;

public final class RequestHandle {
    public int flags;
    public yy2 spanKey;
    public by2 operation;

    public xh1 owner;
    public int token;
    public d46 instanceCounts;
    public p46 entries;

    public RequestHandle(xh1 owner) {
        this.owner = owner;
    }

    public final boolean isValid() {
        // Needs both an owner and a spanKey whose a() is true; a null spanKey counts as invalid.
        return this.owner != null && (this.spanKey != null ? this.spanKey.a() : false);
    }

    public final hh4 schedule(Object value) {
        hh4 state;
        xh1 it = this.owner;
        return (it == null || (state = it.s(this, value)) == null) ? hh4.IGNORED : state;
    }

    public final void release() {
        {
            xh1 it = this.owner;
            if (it != null) {
                it.o = true;
                it.t.i();
            }
        }

        this.owner = null;
        this.instanceCounts = null;
        this.entries = null;
        this.operation = null;
    }

    public final void setPaused(boolean paused) {
        // Bit 32 holds the paused flag, and -33 is its complement. Example: flags 5 becomes 37
        // when paused and 5 again when resumed.
        this.flags = paused ? (this.flags | 32) : (this.flags & -33);
    }

    public final void setCallback(by2 operation) {
        this.operation = operation;
    }
}
