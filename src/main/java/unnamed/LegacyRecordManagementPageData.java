/*
 * Holds a page of legacy records with an optional version.
 */
package unnamed;

import java.util.ArrayList;

public final class LegacyRecordManagementPageData {
    public final Long version;
    public final ArrayList records;

    public LegacyRecordManagementPageData(ArrayList arrayList, Long l) {
        this.records = arrayList;
        this.version = l;
    }

    /**
     * Returns fixed text, so neither the records nor the version appear through toString.
     */
    public final String toString() {
        return "LegacyRecordManagementPage[redacted]";
    }
}
