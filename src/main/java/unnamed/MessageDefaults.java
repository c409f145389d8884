/*
 * Holds a zero default index and builds an OffsetTable with 0 once, when the class is initialized.
 */
package unnamed;

public abstract class MessageDefaults {
    public static final int DEFAULT_INDEX = 0;

    static {
        new OffsetTable(0);
    }
}
