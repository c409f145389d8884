/*
 * Holds a replaceable two-argument content operation for a sheet listener.
 */
package unnamed;

public final class ContentHolder3 extends ContentHolderBase implements SheetListener {
    public BinaryOperation content;
}
