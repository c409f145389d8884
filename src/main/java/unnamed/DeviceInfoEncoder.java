/*
 * Calls FieldDescriptor.b once for each of twelve device field names in its static initializer. It
 * implements accept by throwing whatever HashUtils.errorFor builds for the first argument, so
 * accept never returns normally.
 */
package unnamed;

public final class DeviceInfoEncoder implements ResultCallback3 {
    /**
     * The single shared instance; the class keeps no per-instance state.
     */
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    static {
        FieldDescriptor.b("sdkVersion");
        FieldDescriptor.b("model");
        FieldDescriptor.b("hardware");
        FieldDescriptor.b("device");
        FieldDescriptor.b("product");
        FieldDescriptor.b("osBuild");
        FieldDescriptor.b("manufacturer");
        FieldDescriptor.b("fingerprint");
        FieldDescriptor.b("locale");
        FieldDescriptor.b("country");
        FieldDescriptor.b("mccMnc");
        FieldDescriptor.b("applicationBuild");
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.errorFor(obj);
    }
}
