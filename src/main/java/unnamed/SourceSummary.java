/*
 * Holds a title, a detail and a tone with value equality. The int constructor reads its last
 * argument as flags. Bit 2 drops detail to null, and bit 4 picks NEUTRAL tone in place of ADDED.
 */
package unnamed;

public final class SourceSummary {
  public final String title;
  public final String detail;
  public final ReportItemState tone;

  public SourceSummary(String title, String detail, ReportItemState tone) {
    this.title = title;
    this.detail = detail;
    this.tone = tone;
  }

  /**
   * Example: defaults = 6 gives (title, null, NEUTRAL). defaults = 0 keeps detail and uses ADDED.
   * All other bits are ignored.
   */
  public SourceSummary(String title, String detail, int defaults) {
    this(
        title,
        (defaults & 2) != 0 ? null : detail,
        (defaults & 4) != 0 ? ReportItemState.NEUTRAL : ReportItemState.ADDED);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SourceSummary)) return false;
    SourceSummary that = (SourceSummary) other;
    if (!Objects2.nullSafeEquals(this.title, that.title)) return false;
    if (!Objects2.nullSafeEquals(this.detail, that.detail)) return false;
    // tone is compared by reference, not with equals.
    if (this.tone != that.tone) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // title and tone are read without null checks; a null detail adds 0.
    int result = title.hashCode();
    result = 31 * result + (detail == null ? 0 : detail.hashCode());
    result = 31 * result + tone.hashCode();
    return result;
  }

  @Override
  public String toString() {
    String titleLabel = title;
    String detailLabel = detail;
    ReportItemState toneLabel = tone;
    // For a null detail the output reads SourceSummary(title=A, detail=null, tone=), followed by
    // tone's own string.
    StringBuilder builder = new StringBuilder();
    builder.append("SourceSummary(");
    builder.append("title=");
    builder.append(titleLabel);
    builder.append(", ");
    builder.append("detail=");
    builder.append(detailLabel);
    builder.append(", ");
    builder.append("tone=");
    builder.append(toneLabel);
    builder.append(')');
    return builder.toString();
  }
}
