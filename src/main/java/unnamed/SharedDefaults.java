/*
 * Two process-wide static instances, each built with argument 1 when the class is first
 * initialized.
 */
package unnamed;

public final class SharedDefaults {
    public static final SchemaSource defaultPool = new SchemaSource(1);
    public static final DataCodec defaultFactory = new DataCodec(1);
}
