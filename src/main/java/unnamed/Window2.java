/*
 * Mutable holder pairing a source object with an offset and a limit; the ImageVector constructor
 * rejects null with NullPointerException, while the Supplier constructor leaves offset and limit
 * at 0.
 */
package unnamed;

public final class Window2 {

    public long offset;
    public final Object source;
    public long limit;

    public Window2(ImageVector imageVector, long offset, long limit) {
        if (imageVector != null) {
            this.source = imageVector;
            this.offset = offset;
            this.limit = limit;
            return;
        }
        throw new NullPointerException();
    }

    public Window2(long offset, lb client, long limit) {
        this.offset = offset;
        this.source = client;
        this.limit = limit;
    }

    public Window2(Supplier factory) {
        this.source = factory;
    }
}
