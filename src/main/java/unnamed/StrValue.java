/*
 * Wraps one string as a ValueElement with value equality and a Str(value=...) text form.
 */
package unnamed;

public final class StrValue implements ValueElement {
  public final String value;

  public StrValue(final String value) {
    super();
    this.value = value;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StrValue)) {
      return false;
    }
    final StrValue that = (StrValue)other;
    // value must be non-null: equals and hashCode call methods on it directly.
    return value.equals(that.value);
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }

  @Override
  public final String toString() {
    return MiscHelpers.concat3("Str(value=", value, ")");
  }
}
