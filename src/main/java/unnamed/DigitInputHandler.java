/*
 * Handles edits to date-entry fields: mode 0 treats the input as a year, and every other mode
 * treats it as a month. Each path drops non-digit characters, truncates to the field width and
 * writes the result into its MutableState. It then saves the three-part draft through onComplete
 * and may ask ColorScheme2 to move focus on. resetDraftIfUnknown runs before the write and the
 * save runs after it, so the saved draft always includes the latest edit.
 */
package unnamed;

import kotlin.Unit;

public final class DigitInputHandler implements SuspendFunction1 {
    public final int mode;
    public final M03State scope;
    public final MutableState firstDigit;
    public final MutableState secondDigit;
    public final MutableState thirdDigit;
    public final ConsentViewModel onComplete;
    public final ColorScheme2 onFailure;

    public DigitInputHandler(M03State scope, MutableState firstDigit, MutableState secondDigit, MutableState thirdDigit, ConsentViewModel onComplete, ColorScheme2 onFailure, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
        this.thirdDigit = thirdDigit;
        this.onComplete = onComplete;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = mode;
        ColorScheme2 onFailure = this.onFailure;
        ConsentViewModel onComplete = this.onComplete;
        MutableState thirdDigit = this.thirdDigit;
        MutableState secondDigit = this.secondDigit;
        MutableState firstDigit = this.firstDigit;
        M03State scope = this.scope;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String newYear = (String) obj;
                // Null input throws NullPointerException before any state changes.
                newYear.getClass();
                DraftFormUi.resetDraftIfUnknown(scope, firstDigit, secondDigit, thirdDigit);
                StringBuilder filtered = new StringBuilder();
                for (char c : newYear.toCharArray()) {
                    if (Character.isDigit(c)) {
                        filtered.append(c);
                    }
                }
                // Example: input 20a24x5 keeps 20245 and truncates to 2024.
                String year = Strings.take(4, filtered.toString());
                firstDigit.setValue(year);
                DraftFormUi.saveDateDraft(onComplete, firstDigit, secondDigit, thirdDigit);
                // Focus moves on only once all four year digits are present. Any exception from
                // the focus request is swallowed, so the edit still completes.
                if (((String) firstDigit.getValue()).length() == 4) {
                    try {
                        ColorScheme2.requestFocus(onFailure);
                        break;
                    } catch (Throwable th) {
                        break;
                    }
                }
                break;
            default:
                String newMonth = (String) obj;
                newMonth.getClass();
                DraftFormUi.resetDraftIfUnknown(scope, firstDigit, secondDigit, thirdDigit);
                StringBuilder filtered2 = new StringBuilder();
                for (char c2 : newMonth.toCharArray()) {
                    if (Character.isDigit(c2)) {
                        filtered2.append(c2);
                    }
                }
                // At most two digits are kept, so 1x3 becomes 13, and the value is not
                // range-checked here.
                String month = Strings.take(2, filtered2.toString());
                secondDigit.setValue(month);
                DraftFormUi.saveDateDraft(onComplete, firstDigit, secondDigit, thirdDigit);
                // A short entry of 0 or 1 may still get a second digit, so focus stays.
                if (((String) secondDigit.getValue()).length() != 2) {
                    // An empty field parses to null and counts as 0, so focus stays. A single
                    // digit from 2 to 9 moves focus at once.
                    Integer monthValue = StringExtensionsKt.toIntOrNull((String) secondDigit.getValue());
                    if ((monthValue != null ? monthValue.intValue() : 0) <= 1) {
                        return unit;
                    }
                }
                try {
                    ColorScheme2.requestFocus(onFailure);
                    break;
                } catch (Throwable th2) {
                    break;
                }
        }
        return unit;
    }
}
