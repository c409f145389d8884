/*
 * Report value keeping a list of items and three optional parts, with a toString that never prints
 * field contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WatchDataReport {
    public final List items;
    public final ParsedField deviceInfo;
    public final ExportState summary;
    public final ReportMeta meta;

    public WatchDataReport(final String s, final String nl, final List items, final ArrayList entries, final List sources, ParsedField deviceInfo, ExportState summary, ReportMeta meta, final int mask) {
        // Each set mask bit discards the matching argument: 0x20 for deviceInfo, 0x40 for summary
        // and 0x80 for meta, so mask 0x60 keeps only meta.
        if ((mask & 0x20) != 0x0) {
            deviceInfo = null;
        }
        if ((mask & 0x40) != 0x0) {
            summary = null;
        }
        if ((mask & 0x80) != 0x0) {
            meta = null;
        }
        this.items = items;
        this.deviceInfo = deviceInfo;
        this.summary = summary;
        this.meta = meta;
    }

    @Override
    public final String toString() {
        return "WatchDataReport[redacted]";
    }
}
