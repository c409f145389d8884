package unnamed;

import kotlin.text.Regex;

/**
 * kotlin.text.Regex under the app's name: a compiled pattern that tells whether a text matches it
 * whole (matches, matches3) or holds a match anywhere (containsMatchIn).
 */
public final class RegexWrapper {
    public final Regex regex;

    public RegexWrapper(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public boolean matches3(CharSequence input) {
        return regex.matches(input);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }
}
