package unnamed;

import com.google.protobuf.MessageLite;

/**
 * A message's schema as its generated code gives it: the default instance, the encoded field
 * info and the objects (field names, nested message classes, enum verifiers) that the info names.
 * GeneratedMessage hands it to protobuf-lite's own RawMessageInfo.
 */
public class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
