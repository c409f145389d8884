/*
 * Builds one shared column descriptor at class load from the string and double column types, with
 * 0.0 as its default value.
 */
package unnamed;

public abstract class ColumnDefaults {
    public static final ColumnDescriptor defaultDescriptor;

    static {
        StringColumnType stringType = ColumnTypes.STRING;
        ColumnTypes doubleType = ColumnTypes.DOUBLE;
        Double defaultValue = Double.valueOf(0.0d);
        defaultDescriptor = new ColumnDescriptor(stringType, doubleType, defaultValue);
    }
}
