/*
 * Selects one behaviour per kind value in a single invoke switch, so the type of the argument
 * depends on kind. Most kinds cast the argument to Builder and apply index 0, a text-field hit or
 * a fixed label to it, then return Unit. Several kinds ignore the argument and just return Unit.
 * Kinds 5, 12 and 28 return text instead: a weekday name, a month-day label or a sync metric
 * label.
 */
package unnamed;

import kotlin.Unit;
import java.time.DayOfWeek;
import java.time.LocalDate;

public final class DispatchFunction6 implements UnaryFunction {
    /**
     * Fixed at construction. Any value above 28 falls to the default branch.
     */
    public final int kind;

    public DispatchFunction6(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the kind fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                Checker.applyIndex((Builder) obj, 0);
                return Unit.INSTANCE;
            case 1:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 2:
                Checker.applyIndex((Builder) obj, 0);
                return Unit.INSTANCE;
            case 3:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 4:
                Checker.applyLabel((Builder) obj, "返回");
                return Unit.INSTANCE;
            case 5:
                // DayOfWeek.getValue runs from 1 for Monday to 7 for Sunday, so subtracting 1
                // indexes the seven-entry list. Monday gives index 0.
                DayOfWeek week = (DayOfWeek) obj;
                return (CharSequence) MembershipOrderUiKt.listOf(new String[]{"周一", "周二", "周三",
                        "周四", "周五", "周六", "周日"}).get(week.getValue() - 1);
            case 6:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                Checker.applyIndex((Builder) obj, 0);
                return Unit.INSTANCE;
            case 11:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 12:
                // Month and day are joined as numbers, each followed by a unit character. March 7
                // gives 3, then the month character, then 7, then the day character.
                LocalDate date = ((DateHolder) obj).date;
                return TextUtils3.concatMixed(date.getMonthValue(), "月", date.getDayOfMonth(), "日");
            case 13:
                return Unit.INSTANCE;
            case 14:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 21:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 22:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 23:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                Checker.applyIndex((Builder) obj, 0);
                return Unit.INSTANCE;
            case 26:
                Checker.applyIndex((Builder) obj, 0);
                return Unit.INSTANCE;
            case 27:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
            case 28:
                // Returns the label SyncSummaries builds for the entry, not Unit.
                return SyncSummaries.metricLabel((SyncEntry) obj);
            default:
                Checker.hitTextFieldFromPosition((Builder) obj);
                return Unit.INSTANCE;
        }
    }
}
