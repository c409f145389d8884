/*
 * Shared function objects, one for each kind from 0 to 14, whose g either only checks the input's
 * type or converts it. The conversions are a type test for Activity, a byte to two hex digits, a
 * Boolean or Integer to a Color2, and a Throwable to an error log line. Most kinds discard the
 * input and return Unit or null, so their only effect is that a wrong input type throws.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ValueHandler implements nx2 {
    public static final ValueHandler IGNORE_INPUT = new ValueHandler(0);
    public static final ValueHandler IGNORE_VALUES = new ValueHandler(1);
    public static final ValueHandler SKIP_VALUES = new ValueHandler(2);
    public static final ValueHandler IS_ACTIVITY = new ValueHandler(3);
    public static final ValueHandler EXCEPTION_TO_NULL = new ValueHandler(4);
    public static final ValueHandler AZ_STATE_TO_NULL = new ValueHandler(5);
    public static final ValueHandler HEALTH_TAB_TO_NULL = new ValueHandler(6);
    public static final ValueHandler IGNORE_INT = new ValueHandler(7);
    public static final ValueHandler IGNORE_INDEX = new ValueHandler(8);
    public static final ValueHandler IGNORE_NUMBER = new ValueHandler(9);
    public static final ValueHandler IGNORE_LIST = new ValueHandler(10);
    public static final ValueHandler SKIP_LIST = new ValueHandler(11);
    public static final ValueHandler HEX_BYTE = new ValueHandler(12);
    public static final ValueHandler TO_COLOR = new ValueHandler(13);
    public static final ValueHandler LOG_SURFACE_ERROR = new ValueHandler(14);
    public final int kind;
    public ValueHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        // In kinds 0 to 2 and 4 to 11 the casts alone do the work: a mismatched type throws
        // ClassCastException. Kinds 7 to 9 also throw NullPointerException on null through the
        // intValue call.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                IgnoredInput ignored = (IgnoredInput) obj;
                return unit;
            case 1:
                float[] values = ((FloatArrayHolder) obj).values;
                return unit;
            case 2:
                float[] otherValues = ((FloatArrayHolder) obj).values;
                return unit;
            case 3:
                return Boolean.valueOf(obj instanceof Activity);
            case 4:
                ((Exception) obj).getClass();
                return null;
            case 5:
                ((AzState) obj).getClass();
                return null;
            case 6:
                ((HealthTab) obj).getClass();
                return null;
            case 7:
                ((Number) obj).intValue();
                return null;
            case 8:
                ((Number) obj).intValue();
                return null;
            case 9:
                ((Number) obj).intValue();
                return null;
            case 10:
                ((List) obj).getClass();
                return unit;
            case 11:
                ((List) obj).getClass();
                return unit;
            case 12:
                // %02x applied to a Byte prints its unsigned value, so -1 gives "ff", and 10 gives
                // "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
            case 13:
                // Boolean false maps to Color2.Unspecified, and an Integer is packed through
                // ColorUtils.intToHighBits. Null throws NullPointerException, and any other type,
                // including true, throws ClassCastException.
                if (Objects2.nullSafeEquals(obj, Boolean.FALSE)) {
                    return new Color2(Color2.Unspecified);
                }
                if (obj != null) {
                    return new Color2(ColorUtils.intToHighBits(((Integer) obj).intValue()));
                }
                throw new NullPointerException();
            default:
                Throwable th = (Throwable) obj;
                // Null and CancellationException are skipped. Any other throwable is logged under
                // tag CXCP, but only when AppLog allows priority 6, the value of Log.ERROR.
                if (th != null && !(th instanceof CancellationException) && AppLog.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Surface setup error!", th);
                }
                return unit;
        }
    }
}
