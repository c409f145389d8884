/*
 * Static helpers that each throw one exception type with a built message, plus a cw9
 * implementation whose a() pairs the given AnnotatedText with OffsetMappings.DEFAULT.
 */
package unnamed;

import java.io.IOException;

public final class Fail implements cw9 {

    public final int variant;

    public Fail(int variant) {
        this.variant = variant;
    }

    // 抛出各类异常的静态辅助方法
    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    /**
     * The message is the given text, then " : Data exception : ", then the value; message "bad"
     * with value 5 gives "bad : Data exception : 5".
     */
    public static void throwDataException(Object value, String message) {
        message = message + " : Data exception : " + value;
        throw new RuntimeException(message);
    }

    public static void throwIoException(String message) {
        // sneakyThrow raises the IOException unchecked, so callers need no throws clause; the
        // outer throw is never reached.
        throw sneakyThrow(new IOException(message));
    }

    /**
     * The four parts are joined with no separators.
     */
    public static void throwIllegalArgument(String note, Object nv, Object pv, Object ev) {
        throw new IllegalArgumentException(note + nv + pv + ev);
    }

    public static void throwRuntimeWithCause(String err, Throwable e) {
        throw new RuntimeException(err, e);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        message += value;
        throw new IllegalStateException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwDjbException(String err) throws CodecIoException {
        throw new CodecIoException(err);
    }

    // 不经声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original checked Throwable propagates
        // unchanged.
        throw (T) t;
    }


    @Override
    public fk9 a(AnnotatedText transformedText) {
        return new fk9(transformedText, OffsetMappings.DEFAULT);
    }


}
