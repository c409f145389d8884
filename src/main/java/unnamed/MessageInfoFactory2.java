/*
 * For variant 0, reports whether a class is an rz2 subtype and builds its vk7 by calling d(3,
 * null) on what rz2.e returns; every other variant reports no support and throws when asked to
 * build.
 */
package unnamed;

public final class MessageInfoFactory2 implements fy5 {
    public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2(0);
    public final int variant;

    public MessageInfoFactory2(int i) {
        this.variant = i;
    }

    @Override
    public final vk7 a(Class cls) {
        switch (this.variant) {
            case 0:
                if (rz2.class.isAssignableFrom(cls)) {
                    try {
                        return (vk7) rz2.e(cls.asSubclass(rz2.class)).d(3, null);
                    } catch (Exception e) {
                        // Any failure is rethrown through ThrowUtils with the class name in the
                        // message.
                        ThrowUtils.throwRuntimeWithCause("Unable to get message info for ".concat(cls.getName()), e);
                        return null;
                    }
                }
                // A class outside rz2 gets a warning naming it, then null.
                Preconditions2.warn("Unsupported message type: ".concat(cls.getName()));
                return null;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean b(Class cls) {
        switch (this.variant) {
            case 0:
                return rz2.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
