/*
 * Passes a message's default instance, info string and objects unchanged to RawMessageInfo.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/** RawMessageInfo under its shrunk name. */
public final class rjb extends RawMessageInfo {

    public rjb(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
