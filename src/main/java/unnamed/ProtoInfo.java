package unnamed;

import com.google.protobuf.MessageLite;

/** RawMessageInfo under another name that its messages use. */
public final class ProtoInfo extends RawMessageInfo {

    public ProtoInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
