/*
 * Immutable summary of offers, a profile, a standing and agreements, with value equality, hashing
 * and a text form built from the four parts in that order.
 */
package unnamed;

import java.util.List;

public final class MembershipOverview {
  public final List offers;
  public final Account2 profile;
  public final MembershipStanding standing;
  public final List agreements;

  public MembershipOverview(List offers, Account2 profile, MembershipStanding standing, List agreements) {
    // Each getClass call throws NullPointerException on a null argument, so every field is
    // non-null after construction.
    offers.getClass();
    profile.getClass();
    standing.getClass();
    agreements.getClass();
    this.offers = offers;
    this.profile = profile;
    this.standing = standing;
    this.agreements = agreements;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof MembershipOverview)) {
      return false;
    } else {
      MembershipOverview other = (MembershipOverview) obj;
      // Fields are compared in declaration order and the first mismatch returns false.
      if (!Objects2.nullSafeEquals(this.offers, other.offers)) {
        return false;
      } else if (!Objects2.nullSafeEquals(this.profile, other.profile)) {
        return false;
      } else if (!Objects2.nullSafeEquals(this.standing, other.standing)) {
        return false;
      } else {
        return Objects2.nullSafeEquals(this.agreements, other.agreements);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Combines the four hashes with the multiply-by-31 scheme, with no null checks since the
    // constructor rejects nulls. Example: hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
    int result = this.offers.hashCode();
    result = result * 31 + this.profile.hashCode();
    result = result * 31 + this.standing.hashCode();
    return result * 31 + this.agreements.hashCode();
  }

  @Override
  public final String toString() {
    return "MembershipOverview(offers=" + this.offers + ", profile=" + this.profile + ", standing=" + this.standing + ", agreements=" + this.agreements + ")";
  }
}
