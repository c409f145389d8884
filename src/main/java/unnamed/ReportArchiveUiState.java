/*
 * Immutable state for a report archive view. It holds the selected and return tabs, the
 * entitlement and filter, two HistoryEntry pages, a day range, the browsed report id, flags for
 * the import and delete dialogs, and a message. Every change goes through copy$default, which
 * builds a new state and uses a bitmask to choose which fields keep their old values.
 * isBrowsingReportFlagged looks up the browsed report in the archive page. The no-argument
 * constructor supplies the starting state, and toString exposes only the selected tab.
 */
package unnamed;

import java.util.Iterator;

public final class ReportArchiveUiState {
    /**
     * Declared first but passed as the tenth constructor argument, so copy$default selects it with
     * bit 9 (value 512). Field declaration order differs from constructor order throughout.
     */
    public final ReportTab returnTab;
    public final ReportTimeline importSource;
    public final boolean importInFlight;
    public final boolean historyImportPicking;
    public final boolean importFullDialogShown;
    public final ArchiveSheetState importSheetState;
    public final boolean deleteAllConfirmShown;
    public final boolean deleteSelectedConfirmShown;
    public final boolean deleteSelectedImagesConfirmShown;
    /**
     * Nullable, like importSource, importSheetState, filter and browsingReportId, and null in the
     * default state.
     */
    public final String message;
    public final ReportTab selectedTab;
    /**
     * Boxed, so null is a third state alongside true and false, and the default state starts at
     * null.
     */
    public final Boolean startupPremiumVisible;
    public final ImageLimits entitlement;
    public final PurposeGate filter;
    public final HistoryEntry metricsPage;
    public final HistoryEntry archivePage;
    /**
     * rangeDays and rangeAnchorDay both start at 0 and are compared and hashed as plain ints.
     */
    public final int rangeDays;
    public final int rangeAnchorDay;
    /**
     * Matched against archivePage item ids. While it is null no id equals it, so the flag lookup
     * returns false.
     */
    public final String browsingReportId;

    public ReportArchiveUiState(
            ReportTab selectedTab,
            Boolean startupPremiumVisible,
            ImageLimits entitlement,
            PurposeGate filter,
            HistoryEntry metricsPage,
            HistoryEntry archivePage,
            int rangeDays,
            int rangeAnchorDay,
            String browsingReportId,
            ReportTab returnTab,
            ReportTimeline importSource,
            boolean importInFlight,
            boolean historyImportPicking,
            boolean importFullDialogShown,
            ArchiveSheetState importSheetState,
            boolean deleteAllConfirmShown,
            boolean deleteSelectedConfirmShown,
            boolean deleteSelectedImagesConfirmShown,
            String message
    ) {
        this.selectedTab = selectedTab;
        this.startupPremiumVisible = startupPremiumVisible;
        this.entitlement = entitlement;
        this.filter = filter;
        this.metricsPage = metricsPage;
        this.archivePage = archivePage;
        this.rangeDays = rangeDays;
        this.rangeAnchorDay = rangeAnchorDay;
        this.browsingReportId = browsingReportId;
        this.returnTab = returnTab;
        this.importSource = importSource;
        this.importInFlight = importInFlight;
        this.historyImportPicking = historyImportPicking;
        this.importFullDialogShown = importFullDialogShown;
        this.importSheetState = importSheetState;
        this.deleteAllConfirmShown = deleteAllConfirmShown;
        this.deleteSelectedConfirmShown = deleteSelectedConfirmShown;
        this.deleteSelectedImagesConfirmShown = deleteSelectedImagesConfirmShown;
        this.message = message;
    }

    /**
     * Bit k of i3, with value 1 << k, counts fields from 0 in constructor order. A set bit keeps
     * the source's field, and a clear bit takes the matching parameter. All nineteen fields are
     * replaceable. For example, i3 = 262143 sets bits 0 through 17 and keeps everything except
     * message.
     */
    public static ReportArchiveUiState copy$default(
            ReportArchiveUiState reportArchiveUiState,
            ReportTab reportTab,
            Boolean bool,
            ImageLimits imageLimits,
            PurposeGate purposeGate,
            HistoryEntry historyEntry,
            HistoryEntry historyEntry2,
            int i,
            int i2,
            String str,
            ReportTab reportTab2,
            ReportTimeline reportTimeline,
            boolean z,
            boolean z2,
            boolean z3,
            ArchiveSheetState archiveSheetState,
            boolean z4,
            boolean z5,
            boolean z6,
            String str2,
            int i3) {
        ReportTab reportTab3 = (i3 & 1) != 0 ? reportArchiveUiState.selectedTab : reportTab;
        Boolean bool2 = (i3 & 2) != 0 ? reportArchiveUiState.startupPremiumVisible : bool;
        ImageLimits imageLimits2 = (i3 & 4) != 0 ? reportArchiveUiState.entitlement : imageLimits;
        PurposeGate purposeGate2 = (i3 & 8) != 0 ? reportArchiveUiState.filter : purposeGate;
        HistoryEntry historyEntry3 = (i3 & 16) != 0 ? reportArchiveUiState.metricsPage : historyEntry;
        HistoryEntry historyEntry4 = (i3 & 32) != 0 ? reportArchiveUiState.archivePage : historyEntry2;
        int i4 = (i3 & 64) != 0 ? reportArchiveUiState.rangeDays : i;
        int i5 = (i3 & 128) != 0 ? reportArchiveUiState.rangeAnchorDay : i2;
        String str3 = (i3 & 256) != 0 ? reportArchiveUiState.browsingReportId : str;
        ReportTab reportTab4 = (i3 & 512) != 0 ? reportArchiveUiState.returnTab : reportTab2;
        ReportTimeline reportTimeline2 = (i3 & 1024) != 0 ? reportArchiveUiState.importSource : reportTimeline;
        boolean z7 = (i3 & 2048) != 0 ? reportArchiveUiState.importInFlight : z;
        boolean z8 = (i3 & 4096) != 0 ? reportArchiveUiState.historyImportPicking : z2;
        boolean z9 = (i3 & 8192) != 0 ? reportArchiveUiState.importFullDialogShown : z3;
        ArchiveSheetState archiveSheetState2 = (i3 & 16384) != 0 ? reportArchiveUiState.importSheetState : archiveSheetState;
        boolean z10 = (i3 & 32768) != 0 ? reportArchiveUiState.deleteAllConfirmShown : z4;
        boolean z11 = (i3 & 65536) != 0 ? reportArchiveUiState.deleteSelectedConfirmShown : z5;
        boolean z12 = (i3 & 131072) != 0 ? reportArchiveUiState.deleteSelectedImagesConfirmShown : z6;
        String str4 = (i3 & 262144) != 0 ? reportArchiveUiState.message : str2;
        // After selection, selectedTab, entitlement, both pages and returnTab must be non-null.
        // getClass throws NullPointerException otherwise, even if the null came from an argument
        // with its bit clear.
        reportArchiveUiState.getClass();
        reportTab3.getClass();
        imageLimits2.getClass();
        historyEntry3.getClass();
        historyEntry4.getClass();
        reportTab4.getClass();
        return new ReportArchiveUiState(
                reportTab3,
                bool2,
                imageLimits2,
                purposeGate2,
                historyEntry3,
                historyEntry4,
                i4,
                i5,
                str3,
                reportTab4,
                reportTimeline2,
                z7,
                z8,
                z9,
                archiveSheetState2,
                z10,
                z11,
                z12,
                str4);
    }

    /**
     * Scans archivePage.items in order for the first ReportMetric whose id equals
     * browsingReportId, and returns that item's flagged value. It returns false when nothing
     * matches, including when the list is empty.
     */
    public final boolean isBrowsingReportFlagged() {
        Object obj;
        Iterator it = this.archivePage.items.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // equals is called on the item's id, so a null browsingReportId matches nothing
                // instead of throwing.
                if (((ReportMetric) obj).id.equals(this.browsingReportId)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ReportMetric reportMetric = (ReportMetric) obj;
        // Only the first match counts, and any later item with the same id is never examined.
        return reportMetric != null && reportMetric.flagged;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares all nineteen fields. The tabs, filter, ints and booleans use !=, and the
            // remaining references use Objects2.nullSafeEquals.
            if (!(obj instanceof ReportArchiveUiState reportArchiveUiState)
                    || this.selectedTab != reportArchiveUiState.selectedTab
                    || !Objects2.nullSafeEquals(this.startupPremiumVisible, reportArchiveUiState.startupPremiumVisible)
                    || !Objects2.nullSafeEquals(this.entitlement, reportArchiveUiState.entitlement)
                    || this.filter != reportArchiveUiState.filter
                    || !Objects2.nullSafeEquals(this.metricsPage, reportArchiveUiState.metricsPage)
                    || !Objects2.nullSafeEquals(this.archivePage, reportArchiveUiState.archivePage)
                    || this.rangeDays != reportArchiveUiState.rangeDays
                    || this.rangeAnchorDay != reportArchiveUiState.rangeAnchorDay
                    || !Objects2.nullSafeEquals(this.browsingReportId, reportArchiveUiState.browsingReportId)
                    || this.returnTab != reportArchiveUiState.returnTab
                    || !Objects2.nullSafeEquals(this.importSource, reportArchiveUiState.importSource)
                    || this.importInFlight != reportArchiveUiState.importInFlight
                    || this.historyImportPicking != reportArchiveUiState.historyImportPicking
                    || this.importFullDialogShown != reportArchiveUiState.importFullDialogShown
                    || !Objects2.nullSafeEquals(this.importSheetState, reportArchiveUiState.importSheetState)
                    || this.deleteAllConfirmShown != reportArchiveUiState.deleteAllConfirmShown
                    || this.deleteSelectedConfirmShown != reportArchiveUiState.deleteSelectedConfirmShown
                    || this.deleteSelectedImagesConfirmShown != reportArchiveUiState.deleteSelectedImagesConfirmShown
                    || !Objects2.nullSafeEquals(this.message, reportArchiveUiState.message)
            ) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in constructor order, not declaration order, and each nullable field
        // adds 0 when null.
        int hashCode = this.selectedTab.hashCode() * 31;
        Boolean bool = this.startupPremiumVisible;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        int hashCode3 = (this.entitlement.hashCode() + hashCode2) * 31;
        PurposeGate purposeGate = this.filter;
        int hashCode4 = (hashCode3 + (purposeGate == null ? 0 : purposeGate.hashCode())) * 31;
        int hashCode5 = (this.metricsPage.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.archivePage.hashCode() + hashCode5) * 31;
        // Mixes rangeDays and then rangeAnchorDay into the running value through
        // TextUtils4.hashCombine with multiplier 31.
        int combined = TextUtils4.hashCombine(this.rangeAnchorDay, TextUtils4.hashCombine(this.rangeDays, hashCode6, 31), 31);
        String str = this.browsingReportId;
        int hashCode7 = (this.returnTab.hashCode() + ((combined + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        ReportTimeline reportTimeline = this.importSource;
        // The three import flags, and below them the three delete flags, are folded through
        // HashUtils.combineBoolean in the same order that equals checks them.
        int combineBoolean = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((hashCode7 + (reportTimeline == null ? 0 : reportTimeline.hashCode())) * 31, 31, this.importInFlight), 31, this.historyImportPicking), 31, this.importFullDialogShown);
        ArchiveSheetState archiveSheetState = this.importSheetState;
        int combineBoolean2 = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((combineBoolean + (archiveSheetState == null ? 0 : archiveSheetState.hashCode())) * 31, 31, this.deleteAllConfirmShown), 31, this.deleteSelectedConfirmShown), 31, this.deleteSelectedImagesConfirmShown);
        String str2 = this.message;
        return combineBoolean2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // Shows only selectedTab, and leaves every other field out of the text, including
        // browsingReportId and message.
        return "ReportArchiveUiState[" + this.selectedTab + ", redacted]";
    }

    /**
     * Starting state with the HISTORY tab selected and METRICS as the return tab. It uses default
     * image limits and two new HistoryEntry(31, null, null) pages, sets both range values to zero
     * and every flag to false, and leaves every nullable field null.
     */
    public ReportArchiveUiState() {
        this(
                ReportTab.HISTORY,
                null,
                ImageLimits.DEFAULT,
                null,
                new HistoryEntry(31, null, null),
                new HistoryEntry(31, null, null),
                0,
                0,
                null,
                ReportTab.METRICS,
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                false,
                null);
    }
}
