/*
 * Holds a ReportParser and a ReportCursor in two final fields, with no equals or hashCode of its
 * own.
 */
package unnamed;

public final class ResultPair2 {
    public final ReportParser first;
    public final ReportCursor second;

    public ResultPair2(ReportParser reportParser, ReportCursor reportCursor) {
        this.first = reportParser;
        this.second = reportCursor;
    }
}
