/*
 * An ErrorCode constant built only from a name and an ordinal passed to the superclass.
 */
package unnamed;

public final class SimpleEnumValue extends ErrorCode {


    public SimpleEnumValue(String name, int ordinal) {
        super(name, ordinal);
    }
}
