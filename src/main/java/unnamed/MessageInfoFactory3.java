/*
 * Resolves message metadata for classes. Kind 0, the shared DEFAULT_INSTANCE, accepts subclasses
 * of MessageBase and asks a class's default instance for its info. Other kinds support nothing and
 * throw if asked to resolve.
 */
package unnamed;

public final class MessageInfoFactory3 implements ClassResolver {
    public static final MessageInfoFactory3 DEFAULT_INSTANCE = new MessageInfoFactory3(0);
    public final int kind;

    @Override // unnamed.ClassResolver
    public final boolean supports(Class cls) {
        switch (this.kind) {
            case 0:
                return MessageBase.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    public MessageInfoFactory3(int i) {
        this.kind = i;
    }

    @Override // unnamed.ClassResolver
    public final MessageInfo2 resolve(Class cls) {
        switch (this.kind) {
            case 0:
                MessageInfo2 messageInfo = null;
                if (MessageBase.class.isAssignableFrom(cls)) {
                    try {
                        // The result of dynamicMethod(3) on the default instance is cast to the
                        // info type; any exception goes to Fail.handle, and if that call returns,
                        // null is returned.
                        messageInfo = (MessageInfo2) MessageBase.defaultInstance(cls.asSubclass(MessageBase.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        Fail.handle("Unable to get message info for ".concat(cls.getName()), e);
                    }
                } else {
                    Logger2.unsupported("Unsupported message type: ".concat(cls.getName()));
                }
                return messageInfo;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
