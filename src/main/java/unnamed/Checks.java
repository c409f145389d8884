package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Checks {
    public static final StatusCode STATUS_1000 = new StatusCode(1000);

    static {
        new StatusCode(1007);
    }

    public static final StatusCode STATUS_1008 = new StatusCode(1008);
    public static final StatusCode STATUS_1002 = new StatusCode(1002);

    public static void checkArgument(String message, boolean condition) {
        if (condition) return;
        Logger2.argumentFailed(message);
    }

    public static void checkArgumentFormat(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static void checkNotEmpty(String text) {
        if (!TextUtils.isEmpty((CharSequence)text)) {
            return;
        }
        Logger2.argumentFailed("Given String is empty or null");
    }

    public static void checkNotEmptyMessage(String text, String message) {
        if (!TextUtils.isEmpty((CharSequence)text)) {
            return;
        }
        Logger2.argumentFailed(message);
    }

    public static void checkNotNull(Object reference) {
        if (reference != null) {
            return;
        }
        Fail.nullReference("null reference");
    }

    public static void checkNotNullMessage(Object reference, String message) {
        if (reference != null) {
            return;
        }
        Fail.nullReference(message);
    }

    public static void checkOnLooper(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String current = looper != null ? looper.getThread().getName() : "null current looper";
            Logger2.stateFailed(Strings2.concat("Must be called on ", handler.getLooper().getThread().getName(), " thread, but got ", current, "."));
        }
    }

    public static void checkState(String message, boolean condition) {
        if (condition) return;
        Logger2.stateFailed(message);
    }

    public static void checkStateFormat(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static Object getDone(Future2 future) {
        if (!future.isDone()) {
            Object[] args = new Object[1];
            int i = 0;
            args[0] = future;
            String description;
            try {
                description = future.toString();
            } catch (Exception exception) {
                String className = future.getClass().getName();
                String identity = new StringBuilder(className).append('@').append(Integer.toHexString(System.identityHashCode(future)))
                        .toString();
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for ".concat(identity), exception);
                description = MiscUtils.builderOf("<", identity, " threw ").append(exception.getClass().getName()).append(">").toString();
            }
            args[0] = description;
            // Lenient formatting: each %s takes the next argument, leftovers go in brackets
            String template = "Future was expected to be done: %s";
            StringBuilder builder = new StringBuilder(50);
            int templateStart = 0;
            for (; i < 1; i++) {
                int placeholder = template.indexOf("%s", templateStart);
                if (placeholder == -1) {
                    break;
                }
                builder.append(template, templateStart, placeholder);
                builder.append(args[i]);
                templateStart = placeholder + 2;
            }
            builder.append(template, templateStart, template.length());
            if (i < 1) {
                builder.append(" [");
                builder.append(args[i]);
                for (int j = i + 1; j < 1; j++) {
                    builder.append(", ");
                    builder.append(args[j]);
                }
                builder.append(']');
            }
            String message = builder.toString();
            throw new IllegalStateException(message);
        }
        return Futures2.getDone(future);
    }

    public static byte[] buildPacket(final byte fcbOpCode, final byte[] array) {
        final byte[] array2 = new byte[array.length + 8];
        array2[0] = -33;
        array2[1] = (byte)(array.length + 5 >> 8);
        array2[2] = (byte)(array.length + 5 & -1);
        array2[3] = 2;
        array2[4] = 1;
        array2[5] = fcbOpCode;
        array2[6] = (byte)(array.length >> 8);
        array2[7] = (byte)(array.length & -1);
        System.arraycopy((Object)array, 0, (Object)array2, 8, (int)array.length);
        return array2;
    }
}
