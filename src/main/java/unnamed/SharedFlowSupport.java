/*
 * Static helpers used across the program. They check and build shared-buffer settings and provide
 * a content color and merged text style to a composable block. They also write into a power-of-two
 * ring array, turn a plan history item into a date/day-count label, and find an object's index in
 * a list, adding it if absent. The helpers share no state apart from the NO_VALUE token.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.TextStyle;
import java.time.LocalDate;
import java.util.List;

public abstract class SharedFlowSupport {
    public static final SymbolToken NO_VALUE = new SymbolToken("NO_VALUE", 0);

    public static final Dispatcher5 createBuffer(int i, int i2, Dispatcher3 dispatcher3) {
        if (i < 0) {
            Preconditions2.failArgument(Strings.concatWithInt(i, "replay cannot be negative, but was "));
            return null;
        } else if (i2 < 0) {
            Preconditions2.failArgument(Strings.concatWithInt(i2, "extraBufferCapacity cannot be negative, but was "));
            return null;
        } else if (i > 0 || i2 > 0 || dispatcher3 == Dispatcher3.SUSPEND) {
            // The total capacity is replay plus extra. An int overflow is clamped, so replay 1
            // with extra Integer.MAX_VALUE gives Integer.MAX_VALUE rather than a negative value.
            int i3 = i2 + i;
            if (i3 < 0) {
                i3 = Integer.MAX_VALUE;
            }
            return new Dispatcher5(i, i3, dispatcher3);
        } else {
            ThrowHelpers.throwIllegalArgumentWithValue(dispatcher3, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
            return null;
        }
    }

    // Bits of the mask replace replay, extra capacity and overflow strategy with their defaults.
    public static Dispatcher5 createBufferWithDefaults(int i, int i2, Dispatcher3 dispatcher3) {
        // Replay is 1 unless mask bit 1 is set. For example, mask 7 calls createBuffer(0, 0,
        // SUSPEND), and mask 0 calls createBuffer(1, i, dispatcher3).
        return createBuffer((i2 & 1) != 0 ? 0 : 1, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? Dispatcher3.SUSPEND : dispatcher3);
    }

    public static final void provideLocalValue(long j, TextStyle textStyle, BinaryOperation binaryOperation, Composer composer, int i) {
        int i2;
        composer.g0(-684938728);
        // Each parameter's change state sits in its own bit group of i. The state is read from the
        // composer only when the caller left that group empty.
        if ((i & 6) == 0) {
            if (composer.f(j)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(textStyle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(binaryOperation) ? 256 : 128;
        }
        // The body runs again only if some parameter may have changed. Otherwise the composer
        // skips to the end of the group.
        if (composer.W(i2 & 1, (i2 & 147) != 146)) {
            ProvidedValue[] account3Arr = new ProvidedValue[2];
            TaskFactory taskFactory = ComposeStyles.localTextStyle;
            // The given style is merged onto the style already provided, so fields the caller
            // leaves unset keep their outer values.
            TextStyle merged = ((TextStyle) composer.k(taskFactory)).e(textStyle);
            account3Arr[0] = HashUtil.provideColor(j, LocalColor.local);
            account3Arr[1] = taskFactory.provide(merged);
            ComposeStates.rememberKeyedArray(account3Arr, binaryOperation, composer, (i2 >> 3) & 112);
        } else {
            composer.Z();
        }
        // Registers a callback with the same arguments, so the scope can run this function again
        // on recomposition.
        cn7 v = composer.v();
        if (v != null) {
            v.callback = new ComposableCall(j, textStyle, binaryOperation, i, 0);
        }
    }

    public static final void setSlot(Object[] objArr, long j, Object obj) {
        // The masking works as a modulo only when the array length is a power of two. With length
        // 8, j = 13 writes slot 5.
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }

    public static String formatDateRange(PlanHistoryItem planHistoryItem) {
        String str;
        String str2;
        LocalDate localDate = planHistoryItem.startDate;
        LocalDate localDate2 = planHistoryItem.endDate;
        // Two dates give a range, and a single date gives that month-day.
        if (localDate != null && localDate2 != null) {
            str = HealthSummaryTexts.formatDateRange(localDate, localDate2);
        } else if (localDate != null) {
            str = HealthSummaryTexts.formatMonthDay(localDate);
        } else if (localDate2 != null) {
            str = HealthSummaryTexts.formatMonthDay(localDate2);
        } else {
            str = null;
        }
        Number number = planHistoryItem.stageDays;
        if (number != null) {
            // A stage day count of zero or less adds no day text.
            if (number.intValue() <= 0) {
                number = null;
            }
            if (number != null) {
                str2 = HealthSummaryTexts.formatTotalDays(number.intValue());
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
        }
        String joined = CollectionUtils.V(iz.z(new String[]{str, str2}), "", null, null, null, 62);
        // An empty joined text falls back to the plan's title.
        if (joined.length() == 0) {
            return planHistoryItem.title;
        }
        return joined;
    }

    /**
     * Returns -1 for null without touching the list. An object already present returns its first
     * index and isn't added again. A new object is appended and gets the last index, so for a list
     * of size 3 it returns 3.
     */
    public static int indexOfOrAppend(Object obj, List list) {
        if (obj == null) {
            return -1;
        }
        int indexOf = list.indexOf(obj);
        if (indexOf >= 0) {
            return indexOf;
        }
        list.add(obj);
        return list.size() - 1;
    }
}
