/*
 * Wraps a Locale so equality, hashing and toString all use its BCP 47 language tag; two distinct
 * Locale objects producing "en-US" are equal keys with equal hashes.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {

    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and type checks come before the identity check, so a null or foreign object is
        // rejected at once.
        if (other == null) {
            return false;
        } else if (!(other instanceof LocaleKey)) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            return Objects2.nullSafeEquals(this.locale.toLanguageTag(), ((LocaleKey) other).locale.toLanguageTag());
        }
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
