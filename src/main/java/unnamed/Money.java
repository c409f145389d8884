/*
 * Amount paired with a currency code that must match [A-Z]{3} when built, with value equality over
 * both fields.
 */
package unnamed;

import java.math.BigDecimal;

public final class Money { public final BigDecimal amount; public final String currency;
 public Money(BigDecimal amount, String currency) { this.amount = amount; this.currency = currency;
 if (!CommonUtils.matchesRegex("[A-Z]{3}", currency)) { Requirements.require("currency"); throw null; } }
 /**
  * BigDecimal.equals also compares scale, so 1.0 and 1.00 in the same currency are not equal.
  */
 @Override public final boolean equals(Object o) { if (this != o) { if (o instanceof Money) { Money other = (Money) o; if (amount.equals(other.amount) && currency.equals(other.currency)) { return true; } } return false; } return true; }
 @Override public final int hashCode() { int i = amount.hashCode() * 31; return currency.hashCode() + i; }
 @Override public final String toString() { return "Money(amount=" + amount + ", currency=" + currency + ")"; } }
