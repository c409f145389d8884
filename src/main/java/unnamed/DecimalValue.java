/*
 * Request3 subtype that carries a single BigDecimal value.
 */
package unnamed;

import java.math.BigDecimal;

public final class DecimalValue extends Request3 {
    public final BigDecimal value;

    public DecimalValue(BigDecimal value) {
        this.value = value;
    }
}
