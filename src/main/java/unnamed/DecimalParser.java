package unnamed;

import java.math.BigDecimal;

/**
 * Kotlin's String.toBigDecimal(): the decimal the text spells; other text throws NumberFormatException.
 */
public final class DecimalParser {
    public static BigDecimal parse(String text) {
        return new BigDecimal(text);
    }
}
