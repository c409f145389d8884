/*
 * Checks JSON values for object shape, ISO local dates and UUID text. Failures are reported
 * through ValidationFailures.raise with the field name and a short reason.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.UUID;

/**
 * JSON validation helpers.
 */
public abstract class ValidationUtils {

    public static final RegexWrapper UUID_PATTERN = new RegexWrapper(
            "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    public static final JsonObjectReader asJsonObject(JsonNode value) {
        // Any node that isn't an object, including null, is reported against the root path $.
        JsonObjectReader obj = value instanceof JsonObjectReader ? (JsonObjectReader) value : null;
        if (obj != null) {
            return obj;
        }
        ValidationFailures.raise("$".concat(" not object"));
        return null;
    }

    public static final LocalDate parseLocalDate(String value, String field) {
        try {
            // Text that isn't exactly ten characters long is rejected before parsing, and a failed
            // parse gives the same not date message.
            if (value.length() != 10) {
                ValidationFailures.raise(field.concat(" not date"));
                return null;
            }
            LocalDate parsed = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE);
            return parsed;
        } catch (DateTimeParseException e) {
            ValidationFailures.raise(field.concat(" not date"));
            return null;
        }
    }

    public static final void validateUuid(String value, String field) {
        // The pattern requires five hyphen-separated hex groups of 8, 4, 4, 4 and 12 digits; only
        // text that matches reaches UUID.fromString.
        if (!UUID_PATTERN.matches3(value)) {
            ValidationFailures.raise(field.concat(" not uuid"));
            return;
        }
        UUID.fromString(value);
    }

    public static final void requireCondition(Supplier message, boolean condition) {
        // The message supplier is invoked only when the check fails.
        if (!condition) {
            ValidationFailures.raise((String) message.invoke());
        }
    }
}
