/*
 * Value type for one rule: an id, the device models it covers, a timestamp basis, an algorithm
 * with its version, and a quality policy version. Equality, hashing and toString all use these
 * same six fields, so instances built from equal values compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartSaveRule {
  public final String ruleId;
  public final ArrayList deviceModels;
  public final String timestampBasis;
  public final String algorithm;
  public final String algorithmVersion;
  public final String qualityPolicyVersion;

  public HeartSaveRule(final String ruleId, final ArrayList deviceModels, final String timestampBasis, final String algorithm, final String algorithmVersion, final String qualityPolicyVersion) {
    this.ruleId = ruleId;
    this.deviceModels = deviceModels;
    this.timestampBasis = timestampBasis;
    this.algorithm = algorithm;
    this.algorithmVersion = algorithmVersion;
    this.qualityPolicyVersion = qualityPolicyVersion;
  }

  /**
   * Returns true only when every field is equal by equals, checked in declaration order; the first
   * mismatch leaves b2 false. A null field in this instance throws NullPointerException, while a
   * null field in the other instance only fails that comparison.
   */
  @Override
  public final boolean equals(final Object o) {
    final boolean b = false;
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeartSaveRule)) {
      return b;
    }
    final HeartSaveRule heartSaveRule = (HeartSaveRule) o;
    boolean b2 = b;
    if (this.ruleId.equals(heartSaveRule.ruleId)) {
      b2 = b;
      if (this.deviceModels.equals(heartSaveRule.deviceModels)) {
        b2 = b;
        if (this.timestampBasis.equals(heartSaveRule.timestampBasis)) {
          b2 = b;
          if (this.algorithm.equals(heartSaveRule.algorithm)) {
            b2 = b;
            if (this.algorithmVersion.equals(heartSaveRule.algorithmVersion)) {
              final boolean equals = this.qualityPolicyVersion.equals(heartSaveRule.qualityPolicyVersion);
              b2 = b;
              if (equals) {
                b2 = true;
              }
            }
          }
        }
      }
    }
    return b2;
  }

  /**
   * Starts from ruleId's hash times 31 and folds in deviceModels, timestampBasis, algorithm and
   * algorithmVersion through the shared helpers with multiplier 31. It then adds
   * qualityPolicyVersion's hash, so a null ruleId or qualityPolicyVersion throws
   * NullPointerException.
   */
  @Override
  public final int hashCode() {
    final int i = this.ruleId.hashCode() * 31;
    final int combined = HashCombiner.hashStep(HashCombiner.hashStep(HashCombiner.hashStep(TextUtils4.hashCombineList(this.deviceModels, i, 31), 31, this.timestampBasis), 31, this.algorithm), 31, this.algorithmVersion);
    return this.qualityPolicyVersion.hashCode() + combined;
  }

  @Override
  public final String toString() {
    // Lists all six fields in declaration order, in the form HeartSaveRule(ruleId=..., ...,
    // qualityPolicyVersion=...).
    final StringBuilder sb = new StringBuilder("HeartSaveRule(ruleId=");
    sb.append(this.ruleId);
    sb.append(", deviceModels=");
    sb.append(this.deviceModels);
    sb.append(", timestampBasis=");
    StringBuilders.appendAll(sb, this.timestampBasis, ", algorithm=", this.algorithm, ", algorithmVersion=");
    return TextUtils4.appendAllToString(sb, this.algorithmVersion, ", qualityPolicyVersion=", this.qualityPolicyVersion, ")");
  }
}
