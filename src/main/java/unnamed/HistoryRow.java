/*
 * Value type for one history row with a plan number, title, time text and optional summary. It has
 * structural equality, a matching hash and a readable toString.
 */
package unnamed;

public final class HistoryRow {
   public final String planNo;
   public final String title;
   public final String whenText;
   public final String summary;

    /**
     * A null whenText throws NullPointerException through getClass before any field is set.
     */
    public HistoryRow(String planNo, String title, String whenText, String summary) {
        whenText.getClass();
        this.planNo = planNo;
        this.title = title;
        this.whenText = whenText;
        this.summary = summary;
    }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof HistoryRow)) return false;
      HistoryRow that = (HistoryRow) o;
      // planNo and title are compared with equals on this row's values. whenText and summary are
      // compared null-safely.
      return planNo.equals(that.planNo)
         && title.equals(that.title)
         && Objects2.nullSafeEquals(whenText, that.whenText)
         && Objects2.nullSafeEquals(summary, that.summary);
   }

   @Override
    public int hashCode() {
      // Folds planNo, then title, then whenText into the hash with factor 31. A null summary adds
      // 0.
      int hash = HashMixer.mix(HashMixer.mix(planNo.hashCode() * 31, 31, title), 31, whenText);
      String summary = this.summary;
      return hash + (summary == null ? 0 : summary.hashCode());
   }

   @Override
   public String toString() {
      // Builds "HistoryRow(planNo=…, title=…, whenText=…, summary=…)".
      StringBuilder sb = HashUtil.concatFields("HistoryRow(planNo=", this.planNo, ", title=", this.title, ", whenText=");
      return TextUtils4.appendAllToString(sb, this.whenText, ", summary=", this.summary, ")");
   }
}
