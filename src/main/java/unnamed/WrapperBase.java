package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The app's name of protobuf-lite's GeneratedMessageLite.Builder: a message's builder, started from
 * its default instance. Each message's NEW_BUILDER answers one of its subclasses.
 */
public class WrapperBase extends GeneratedMessageLite.Builder {

    public WrapperBase(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
