/*
 * Turns a two-argument BinaryOperation into a one-argument SuspendFunction1. The switchIndex fixed
 * at construction chooses how the single value becomes the action's pair of arguments. Indexes 0
 * to 6 pair a VerificationType with the value as a String, and index 7 unpacks an Animation. Index
 * 8 and every other index pass the string with a fixed tag. Each branch returns Unit.INSTANCE
 * after the action returns.
 */
package unnamed;

import kotlin.Unit;

public final class ContactVerificationAction implements SuspendFunction1 {
    public final int switchIndex;
    public final BinaryOperation action;

    public ContactVerificationAction(int switchIndex, BinaryOperation action) {
        this.switchIndex = switchIndex;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        int switchIndex = this.switchIndex;
        VerificationType code = VerificationType.CODE;
        VerificationType password = VerificationType.PASSWORD;
        Unit unit = Unit.INSTANCE;
        BinaryOperation action = this.action;
        switch (switchIndex) {
            // In each string case, the cast and the getClass call run before the action. A null
            // value fails with NullPointerException and a non-String fails with
            // ClassCastException.
            case 0:
                ((String) value).getClass();
                action.invoke(VerificationType.PHONE, (String) value);
                return unit;
            // Indexes 1 and 3 make the same CODE call, and indexes 2 and 4 make the same PASSWORD
            // call.
            case 1:
                ((String) value).getClass();
                action.invoke(code, (String) value);
                return unit;
            case 2:
                ((String) value).getClass();
                action.invoke(password, (String) value);
                return unit;
            case 3:
                ((String) value).getClass();
                action.invoke(code, (String) value);
                return unit;
            case 4:
                ((String) value).getClass();
                action.invoke(password, (String) value);
                return unit;
            case 5:
                ((String) value).getClass();
                action.invoke(VerificationType.CONFIRMATION, (String) value);
                return unit;
            case 6:
                ((String) value).getClass();
                action.invoke(VerificationType.REFERRAL, (String) value);
                return unit;
            case 7:
                // The first argument is the key's getValue result. The second is the Animation's
                // value passed through SleepInsightsKt.firstPair.secondPair.convert.
                Animation params = (Animation) value;
                action.invoke(params.key.getValue(),
                        SleepInsightsKt.firstPair.secondPair.convert(params.value));
                return unit;
            case 8:
                ((String) value).getClass();
                action.invoke((String) value, "SLEEP");
                return unit;
            // Any index outside 0 to 8, including negatives, ends here with the HEART_RATE tag.
            default:
                ((String) value).getClass();
                action.invoke((String) value, "HEART_RATE");
                return unit;
        }
    }
}
