/*
 * Converts values between sp and dp through two parallel tables. Each direction calls
 * HealthRecordUtil.interpolate with the two tables swapped. equals, hashCode and toString work on
 * the arrays' contents.
 */
package unnamed;

import java.util.Arrays;

public final class qu2 implements TextMeasureCache {
  public final float[] fromSpValues;
  public final float[] toDpValues;

  public qu2(float[] fromSpValues, float[] toDpValues) {
    // Tables of different lengths, or of length zero, are rejected; if Preconditions2.fail
    // returns, throw null raises NullPointerException, so construction never completes.
    if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
      Preconditions2.fail("Array lengths must match and be nonzero");
      throw null;
    }
    // The arrays are stored without copying, so a caller who later changes them alters lookups and
    // hashCode.
    this.fromSpValues = fromSpValues;
    this.toDpValues = toDpValues;
  }

  // Maps a dp value back onto the sp scale.
  @Override
  public final float a(float dp) {
    return HealthRecordUtil.interpolate(dp, toDpValues, fromSpValues);
  }

  // Maps an sp value onto the dp scale.
  @Override
  public final float b(float sp) {
    return HealthRecordUtil.interpolate(sp, fromSpValues, toDpValues);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || !(o instanceof qu2)) {
      return false;
    }
    qu2 that = (qu2) o;
    return Arrays.equals(fromSpValues, that.fromSpValues)
        && Arrays.equals(toDpValues, that.toDpValues);
  }

  @Override
  public final int hashCode() {
    // The result is hash(fromSpValues) * 31 + hash(toDpValues), with any int overflow wrapping.
    int result = Arrays.hashCode(fromSpValues) * 31;
    result += Arrays.hashCode(toDpValues);
    return result;
  }

  @Override
  public final String toString() {
    return "FontScaleConverter{"
        + "fromSpValues="
        + Arrays.toString(fromSpValues)
        + ", toDpValues="
        + Arrays.toString(toDpValues)
        + "}";
  }
}
