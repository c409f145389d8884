/*
 * Holds one report timeline as nine final fields with value-based equality. equals and hashCode
 * use the same nine fields, so equal timelines always hash alike. Both dereference every field
 * except note and summary, so the other seven must be non-null. toString returns fixed text and
 * never shows field contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReportTimeline {
    public final String timelineId;
    public final String title;
    public final String startDate;
    public final String endDate;
    public final boolean isComplete;
    /**
     * entries and links join equality through their own equals. Changing their contents after
     * construction therefore changes the results of equals and hashCode.
     */
    public final ArrayList entries;
    public final String note; // 可空
    public final ChangeFromPrevious summary; // 可空
    public final List links;

    public ReportTimeline(String timelineId, String title, String startDate, String endDate,
                          boolean isComplete, ArrayList entries, String note,
                          ChangeFromPrevious summary, List links) {
        this.timelineId = timelineId;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isComplete = isComplete;
        this.entries = entries;
        this.note = note;
        this.summary = summary;
        this.links = links;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportTimeline)) return false;
        ReportTimeline that = (ReportTimeline) o;
        return timelineId.equals(that.timelineId) &&
               title.equals(that.title) &&
               startDate.equals(that.startDate) &&
               endDate.equals(that.endDate) &&
               isComplete == that.isComplete &&
               entries.equals(that.entries) &&
               (note == null ? that.note == null : note.equals(that.note)) &&
               (summary == null ? that.summary == null : summary.equals(that.summary)) &&
               links.equals(that.links);
    }

    @Override
    public int hashCode() {
        int result = timelineId.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + startDate.hashCode();
        result = 31 * result + endDate.hashCode();
        // Each step multiplies the running result by 31 before adding the next field's hash. A
        // null note or summary adds 0.
        result = 31 * result + Boolean.hashCode(isComplete);
        result = 31 * result + entries.hashCode();
        result = 31 * result + (note != null ? note.hashCode() : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + links.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ReportTimeline[redacted]";
    }
}
