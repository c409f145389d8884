package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The app's name of protobuf-lite's GeneratedMessageLite, which its generated messages extend. A
 * message answers the runtime in dynamicMethod(int, GeneratedMessage): the method is the place of
 * MethodToInvoke plus one, the argument the message that SET_MEMOIZED_IS_INITIALIZED hands over;
 * its schema comes back as the app's RawMessageInfo, handed to the runtime as its own.
 */
public abstract class GeneratedMessage extends GeneratedMessageLite {

    public abstract Object dynamicMethod(int method, GeneratedMessage arg);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object answer = dynamicMethod(method.ordinal() + 1, (GeneratedMessage) arg0);
        if (answer instanceof RawMessageInfo) {
            RawMessageInfo info = (RawMessageInfo) answer;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return answer;
    }
}
