/*
 * Marker implementation that only holds a ReportSourceRef for later lookup.
 */
package unnamed;

public final class SourceHolder2 implements MarkerInterface {
    public final ReportSourceRef sourceRef;

    public SourceHolder2(ReportSourceRef reportSourceRef) {
        this.sourceRef = reportSourceRef;
    }
}
