/*
 * Immutable record of one share, with value equality over all eight fields. sharedAt and endedAt
 * may be null; equals and hashCode use the other fields without null checks, so those must be
 * non-null.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/** 一个授权分享的事实。 */
public final class StewardShare {

  public final String shareNo;
  public final ItemKind kind;
  public final String itemId;
  public final String label;
  public final ShareStatus status;
  public final Instant sharedAt;

  public final Instant expiresAt;
  public final Instant endedAt;

  public StewardShare(
      String shareNo,
      ItemKind kind,
      String itemId,
      String label,
      ShareStatus status,
      Instant sharedAt,
      Instant expiresAt,
      Instant endedAt) {
    this.shareNo = shareNo;
    this.kind = kind;
    this.itemId = itemId;
    this.label = label;
    this.status = status;
    this.sharedAt = sharedAt;
    this.expiresAt = expiresAt;
    this.endedAt = endedAt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StewardShare)) {
      return false;
    }
    StewardShare other = (StewardShare) o;
    // kind and status are compared by reference with !=, while the strings and expiresAt use
    // equals.
    if (!this.shareNo.equals(other.shareNo)
        || this.kind != other.kind
        || !this.itemId.equals(other.itemId)
        || !this.label.equals(other.label)
        || this.status != other.status
        || !Objects.equals(this.sharedAt, other.sharedAt)
        || !this.expiresAt.equals(other.expiresAt)) {
      return false;
    }
    return Objects.equals(this.endedAt, other.endedAt);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, combined with 31, so equal shares hash alike; a null
    // optional time adds 0.
    int result = shareNo.hashCode();
    result = 31 * result + kind.hashCode();
    result = 31 * result + itemId.hashCode();
    result = 31 * result + label.hashCode();
    result = 31 * result + status.hashCode();
    result = 31 * result + (sharedAt == null ? 0 : sharedAt.hashCode());
    result = 31 * result + expiresAt.hashCode();
    result = 31 * result + (endedAt == null ? 0 : endedAt.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // itemId is printed under the name ref rather than itemId.
    return "StewardShare(shareNo="
        + shareNo
        + ", kind="
        + kind
        + ", ref="
        + itemId
        + ", label="
        + label
        + ", status="
        + status
        + ", sharedAt="
        + sharedAt
        + ", expiresAt="
        + expiresAt
        + ", endedAt="
        + endedAt
        + ")";
  }
}
