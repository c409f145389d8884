/*
 * Type with a shared default instance e and a lazily created shared oz2 held in f. Its d method
 * answers ordinal-coded requests with a byte flag, a vk7 descriptor listing the field names, a new
 * instance, an s70 built on the default, the default itself, or the shared oz2.
 */
package unnamed;

public final class t70 extends rz2 implements hy5 {
    public static volatile oz2 f;
    public static final t70 e = new t70();

    static {
        rz2.n(t70.class, e);
    }

    @Override
    public final Object d(int methodToInvoke, rz2 arg1) {
        switch (UnboxedEnumUtil.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object objects[] = new Object[] {
                        "bitField0_",
                        "modelAsset_",
                        "useStreamMode_",
                        "acceleration_",
                        "gpuOrigin_",
                        xwb.h,
                };
                t70 defaultInstance = t70.e;
                return new vk7(defaultInstance, "", objects);
            }
            case 3:
                return new t70();
            case 4:
                return new s70(t70.e);
            case 5:
                return t70.e;
            case 6: {
                oz2 localParser = t70.f;
                // This is double-checked locking. The volatile f is read once without locking and
                // read again inside synchronized, so racing callers create only one oz2 and every
                // caller gets that same instance.
                if (localParser == null) {
                    oz2 createdParser;
                    synchronized (t70.class) {
                        createdParser = t70.f;
                        if (createdParser == null) {
                            createdParser = new oz2();
                            t70.f = createdParser;
                        }
                    }
                    return createdParser;
                }
                return localParser;
            }
            default:
                Failures.unreachable();
                return null;
        }
    }
}
