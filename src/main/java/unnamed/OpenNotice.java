/*
 * Value type around one non-null notice text. getClass rejects null in the constructor, equality
 * and hash depend only on that text, and toString prints Open(noticeText=...).
 */
package unnamed;

public final class OpenNotice implements NoticeState {
  public final String noticeText;

  public OpenNotice(String noticeText) {
    noticeText.getClass();
    this.noticeText = noticeText;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OpenNotice)) return false;
    OpenNotice that = (OpenNotice) other;
    if (!Objects2.nullSafeEquals(this.noticeText, that.noticeText)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return this.noticeText.hashCode();
  }

  @Override
  public final String toString() {
    return Strings.concat3("Open(noticeText=", this.noticeText, ")");
  }
}
