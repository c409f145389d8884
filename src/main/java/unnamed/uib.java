package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The generated-message base under its shrunk name: GeneratedMessage, with dynamicMethod as i,
 * registerDefaultInstance as d and parseFrom as m.
 */
public abstract class uib extends GeneratedMessage {

    public abstract Object i(int method, uib arg);

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        return i(method, (uib) arg);
    }

    public static void d(Class type, uib defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static uib m(uib defaultInstance, byte[] data, ExtensionRegistryLite registry) throws CodecIoException {
        try {
            return (uib) parseFrom(defaultInstance, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new CodecIoException(e.getMessage(), e);
        }
    }
}
