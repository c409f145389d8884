/*
 * A single callback whose branch is chosen by labelType. Cases 11 to 21 and 24 turn the argument
 * into a display string: enum and boolean values map to fixed strings, times use
 * LocalTime.toString, lists are joined, integers get a fixed suffix, and a byte becomes hex
 * digits. Every other case only casts the argument to its expected type and forces a null check
 * with getClass(). Some of them also pass it to Checker, and all of them return Unit.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalTime;
import java.util.List;

public final class LabelFormatter implements nx2 {
    /**
     * Values 0 to 28 each have their own case. Any other value falls to the default branch, which
     * runs both Checker.check and Checker.checkWithMode.
     */
    public final int labelType;

    public LabelFormatter(int labelType) {
        this.labelType = labelType;
    }

    @Override
    public final Object g(Object value) {
        int labelType = this.labelType;
        String manualLabel = "\u624b\u52a8\u6a21\u5f0f";
        String offLabel = "\u5173\u95ed";
        String leftLabel = "\u5de6\u624b";
        Unit unit = Unit.INSTANCE;
        switch (labelType) {
            case 0:
                ((Builder) value).getClass();
                break;
            case 1:
                ((Builder) value).getClass();
                break;
            case 2:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    Checker.check(builder);
                    break;
                }
            case 3:
                ((Builder) value).getClass();
                break;
            case 4:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    Checker.check(builder);
                    break;
                }
            case 5:
                ((Builder) value).getClass();
                break;
            case 6:
                ((Builder) value).getClass();
                break;
            case 7:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    Checker.check(builder);
                    break;
                }
            case 8:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    Checker.check(builder);
                    break;
                }
            case 9:
                ((Builder) value).getClass();
                break;
            case 10:
                ((CallbackScope) value).getClass();
                break;
            case 11:
                {
                    ControlMode mode = (ControlMode) value;
                    mode.getClass();
                    // Only AUTOMATIC gets the other fixed string; every other constant yields
                    // manualLabel. Case 19 maps by ordinal instead and fails on an unexpected
                    // ordinal.
                    if (mode != ControlMode.AUTOMATIC) {
                        return manualLabel;
                    }
                    return "\u81ea\u52a8\u6a21\u5f0f";
                }
            case 12:
                {
                    HandOption option = (HandOption) value;
                    option.getClass();
                    // Only LEFT maps to leftLabel, and every other constant gets the other fixed
                    // string. Case 21 instead maps strictly by ordinal.
                    if (option != HandOption.LEFT) {
                        return "\u53f3\u624b";
                    }
                    return leftLabel;
                }
            case 13:
                return ((Boolean) value).booleanValue() ? "\u5f00\u542f" : offLabel;
            case 14:
                {
                    LocalTime time = (LocalTime) value;
                    time.getClass();
                    String s = time.toString();
                    s.getClass();
                    return s;
                }
            case 15:
                {
                    LocalTime time = (LocalTime) value;
                    time.getClass();
                    String s = time.toString();
                    s.getClass();
                    return s;
                }
            case 16:
                return ((Boolean) value).booleanValue() ? "\u5f00\u542f" : offLabel;
            case 17:
                {
                    List list = (List) value;
                    list.getClass();
                    // An empty list returns a fixed placeholder string. Otherwise each item goes
                    // through LabelTransforms.labelTransform and the results are joined with a
                    // fixed separator, the other join arguments passed as shown.
                    return list.isEmpty() ? "\u672a\u9009\u62e9\u91cd\u590d\u65e5" : CollectionUtils.join(list, "\u3001", null, null, LabelTransforms.labelTransform, 30);
                }
            case 18:
                return HashUtils.appendSuffix((Integer) value, " \u5206\u949f");
            case 19:
                {
                    ControlMode mode = (ControlMode) value;
                    mode.getClass();
                    // Ordinal 0 gives manualLabel and ordinal 1 gives the other fixed string. Any
                    // other ordinal goes to Unreachable.fail(), and null is returned only if that
                    // call returns normally.
                    int ordinal = mode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            return "\u81ea\u52a8\u6a21\u5f0f";
                        }
                        Unreachable.fail();
                        return null;
                    }
                    return manualLabel;
                }
            case 20:
                return HashUtils.appendSuffix((Integer) value, " \u5206\u949f");
            case 21:
                {
                    HandOption option = (HandOption) value;
                    option.getClass();
                    // Ordinal 0 gives leftLabel and ordinal 1 the other fixed string. Any other
                    // ordinal reaches Unreachable.fail().
                    int ordinal = option.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            return "\u53f3\u624b";
                        }
                        Unreachable.fail();
                        return null;
                    }
                    return leftLabel;
                }
            case 22:
                ((HeartEvent) value).getClass();
                break;
            case 23:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    // This branch calls Checker.reject with a fixed message instead of
                    // Checker.check.
                    Checker.reject(builder, "\u8fd9\u6b21\u7684\u6ce2\u5f62\uff0c\u4e0d\u662f\u5b8c\u6574\u8bb0\u5f55\u3002");
                    break;
                }
            case 24:
                {
                    // Masking with 0xFF turns signed bytes into the range 0 to 255. For example,
                    // (byte) -1 becomes 255 and then "ff", and 10 becomes "a" before padding.
                    int item = ((Byte) value).byteValue() & 0xFF;
                    // The radix is checked first and then passed to Integer.toString.
                    // Strings.padLeft then gets width 2.
                    OrderStatusUtils.checkRadix(16);
                    String s = Integer.toString(item, 16);
                    s.getClass();
                    return Strings.padLeft(2, s);
                }
            case 25:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    Checker.check(builder);
                    break;
                }
            case 26:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    Checker.check(builder);
                    break;
                }
            case 27:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    Checker.check(builder);
                    break;
                }
            case 28:
                ((Builder) value).getClass();
                break;
            default:
                {
                    Builder builder = (Builder) value;
                    builder.getClass();
                    Checker.check(builder);
                    // Only the default branch follows check with checkWithMode, passing mode 0.
                    Checker.checkWithMode(builder, 0);
                }
        }
        // Every branch that breaks out of the switch returns Unit; only the string cases return
        // earlier.
        return unit;
    }
}
