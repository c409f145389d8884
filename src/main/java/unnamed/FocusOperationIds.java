package unnamed;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The focus operation id step that the shrinker put in WindowInsetsController2's companion
 * (normalizeUuid, whose file waits on other names): the hyphenated 8-4-4-4-12 hex form, as canonical
 * lowercase text; anything else is refused.
 */
public final class FocusOperationIds {
    private static final Pattern UUID_FORM = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    public static String sanitize(String s) {
        if (UUID_FORM.matcher(s).matches()) {
            return UUID.fromString(s).toString();
        }
        Preconditions2.illegalArgument("Invalid focus operation ID");
        return null;
    }
}
