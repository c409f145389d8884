/*
 * Immutable keyboard and input-method settings: a single-line flag, capitalization, auto-correct,
 * keyboard type, IME action and hint locales. It has value equality, and toString turns the
 * integer codes into names.
 */
package unnamed;

public final class ImeOptions {
    /**
     * Default settings: multi-line, capitalization code 0, auto-correct on, keyboard type and IME
     * action code 1, and no hint locales.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, HintLocaleList.EMPTY);
    public final boolean autoCorrect;
    public final int capitalization;
    public final HintLocaleList hintLocales;
    public final int imeAction;
    public final int keyboardType;
    public final boolean singleLine;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, HintLocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImeOptions)) {
                return false;
            }
            ImeOptions imeOptions = (ImeOptions) obj;
            // Every field must match. The integers are compared as raw codes, and hintLocales goes
            // through nullSafeEquals.
            if (this.singleLine != imeOptions.singleLine || this.capitalization != imeOptions.capitalization || this.autoCorrect != imeOptions.autoCorrect || this.keyboardType != imeOptions.keyboardType || this.imeAction != imeOptions.imeAction || !Objects2.nullSafeEquals(this.hintLocales, imeOptions.hintLocales)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds singleLine, capitalization, autoCorrect, keyboardType and imeAction in that order
        // with multiplier 31, then adds the hash of hintLocales.locales. It reads that field
        // directly, so hintLocales must be non-null here.
        return this.hintLocales.locales.hashCode() + TextUtils4.hashCombine(this.imeAction, TextUtils4.hashCombine(this.keyboardType, HashUtils.hashBoolean(TextUtils4.hashCombine(this.capitalization, Boolean.hashCode(this.singleLine) * 31, 31), 31, this.autoCorrect), 31), 961);
    }

    @Override
    public final String toString() {
        String strA = CapitalizationNames.name(this.capitalization);
        String strA2 = KeyboardTypeNames.name(this.keyboardType);
        String strA3 = ImeActionNames.name(this.imeAction);
        StringBuilder sb = new StringBuilder("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        sb.append(strA);
        sb.append(", autoCorrect=");
        TextUtils3.appendWithFlag(", keyboardType=", strA2, ", imeAction=", sb, this.autoCorrect);
        sb.append(strA3);
        // No platform-options field exists here, so that part of the text is always null.
        sb.append(", platformImeOptions=null, hintLocales=");
        sb.append(this.hintLocales);
        sb.append(")");
        return sb.toString();
    }
}
