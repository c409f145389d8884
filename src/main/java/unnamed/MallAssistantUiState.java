/*
 * Immutable screen state for the mall assistant. It holds the entry, step, selected section,
 * product tab, search query, product selection, expanded ids,
 * loading/submitting/refreshing/retry/editable flags, a sheet, a banner, a message, a dismissed
 * flag and a dialog. New states come from copy, which takes a full set of replacement values plus
 * a bitmask naming which values to keep from the old state. The short constructor builds a
 * starting state: step FACTS, tab INGREDIENTS, an empty query, mc2.a as the expanded ids, all
 * flags false, and no sheet, banner, message or dialog. toString returns a fixed text instead of
 * the field values.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MallAssistantUiState {
    public final MallAssistantEntry entry;
    public final MallHealthGrant sheet;
    public final MallAssistantStep step;
    public final MallAssistantResult banner;
    public final MallDialog dialog;
    public final ProductSelection productSelection;
    public final boolean isLoading;
    public final boolean isSubmitting;
    public final boolean isRefreshing;
    public final boolean isEditable;
    public final boolean canRetry;
    public final boolean isDismissed;
    /**
     * This field may be null; equals uses null-aware comparison for it and hashCode uses 0 in that
     * case.
     */
    public final MallAssistantSection selectedSection;
    public final String query;
    public final String message;
    public final Set expandedIds;
    public final ProductSection tab;

    public MallAssistantUiState(MallAssistantEntry entry, MallAssistantStep step, MallAssistantSection selectedSection, ProductSection tab, String query, ProductSelection productSelection, Set expandedIds, boolean isLoading, boolean isSubmitting, boolean isRefreshing, boolean canRetry, MallHealthGrant sheet, MallAssistantResult banner, boolean isEditable, String message, boolean isDismissed, MallDialog dialog) {
        // Only tab is null-checked in this constructor; the other reference fields are stored as
        // given.
        tab.getClass();
        this.entry = entry;
        this.step = step;
        this.selectedSection = selectedSection;
        this.tab = tab;
        this.query = query;
        this.productSelection = productSelection;
        this.expandedIds = expandedIds;
        this.isLoading = isLoading;
        this.isSubmitting = isSubmitting;
        this.isRefreshing = isRefreshing;
        this.canRetry = canRetry;
        this.sheet = sheet;
        this.banner = banner;
        this.isEditable = isEditable;
        this.message = message;
        this.isDismissed = isDismissed;
        this.dialog = dialog;
    }

    // Bits of i select which values are taken from state instead of the arguments; isDismissed becomes true unless kept.
    public static MallAssistantUiState copy(MallAssistantUiState state, MallAssistantStep step, MallAssistantSection section, ProductSection tab, String query, ProductSelection selection, Set expandedIds, boolean loading, boolean submitting, boolean refreshing, boolean retry, MallHealthGrant sheet, MallAssistantResult banner, boolean editable, String message, MallDialog dialog, int i) {
        MallAssistantStep newStep;
        MallAssistantSection newSection;
        ProductSection newTab;
        String newQuery;
        ProductSelection newSelection;
        Set newExpandedIds;
        boolean newLoading;
        boolean newSubmitting;
        boolean newRefreshing;
        boolean newRetry;
        MallHealthGrant newSheet;
        MallAssistantResult newBanner;
        boolean newEditable;
        String newMessage;
        boolean newDismissed;
        MallDialog newDialog;
        // copy has no parameter for entry, so the new state always keeps the old entry.
        MallAssistantEntry entry = state.entry;
        // Each mask bit corresponds to one parameter in order, from 2 for step to 65536 for
        // dialog. For example, i = 2 | 16 = 18 keeps the old step and query and takes every other
        // value from the arguments.
        if ((i & 2) != 0) {
            newStep = state.step;
        } else {
            newStep = step;
        }
        if ((i & 4) != 0) {
            newSection = state.selectedSection;
        } else {
            newSection = section;
        }
        if ((i & 8) != 0) {
            newTab = state.tab;
        } else {
            newTab = tab;
        }
        if ((i & 16) != 0) {
            newQuery = state.query;
        } else {
            newQuery = query;
        }
        if ((i & 32) != 0) {
            newSelection = state.productSelection;
        } else {
            newSelection = selection;
        }
        if ((i & 64) != 0) {
            newExpandedIds = state.expandedIds;
        } else {
            newExpandedIds = expandedIds;
        }
        if ((i & 128) != 0) {
            newLoading = state.isLoading;
        } else {
            newLoading = loading;
        }
        if ((i & 256) != 0) {
            newSubmitting = state.isSubmitting;
        } else {
            newSubmitting = submitting;
        }
        if ((i & 512) != 0) {
            newRefreshing = state.isRefreshing;
        } else {
            newRefreshing = refreshing;
        }
        if ((i & 1024) != 0) {
            newRetry = state.canRetry;
        } else {
            newRetry = retry;
        }
        if ((i & 2048) != 0) {
            newSheet = state.sheet;
        } else {
            newSheet = sheet;
        }
        if ((i & 4096) != 0) {
            newBanner = state.banner;
        } else {
            newBanner = banner;
        }
        if ((i & 8192) != 0) {
            newEditable = state.isEditable;
        } else {
            newEditable = editable;
        }
        if ((i & 16384) != 0) {
            newMessage = state.message;
        } else {
            newMessage = message;
        }
        // There is no dismissed argument, so a caller that passes i = 0 gets a dismissed state
        // even when the source state was not dismissed. Keeping the old value requires 32768 in
        // the mask.
        if ((i & 32768) != 0) {
            newDismissed = state.isDismissed;
        } else {
            newDismissed = true;
        }
        if ((i & 65536) != 0) {
            newDialog = state.dialog;
        } else {
            newDialog = dialog;
        }
        // After the values are chosen, step, tab, query and expandedIds are null-checked with
        // getClass. A null taken from the arguments for any of these throws NullPointerException
        // before the new state is built.
        state.getClass();
        newStep.getClass();
        newTab.getClass();
        newQuery.getClass();
        newExpandedIds.getClass();
        return new MallAssistantUiState(entry, newStep, newSection, newTab, newQuery, newSelection, newExpandedIds, newLoading, newSubmitting, newRefreshing, newRetry, newSheet, newBanner, newEditable, newMessage, newDismissed, newDialog);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallAssistantUiState)) {
            return false;
        }
        MallAssistantUiState other = (MallAssistantUiState) obj;
        // step and tab are compared by reference; the other object fields use null-aware areEqual,
        // and the booleans are compared directly.
        if (!Intrinsics.areEqual(this.entry, other.entry) || this.step != other.step || !Intrinsics.areEqual(this.selectedSection, other.selectedSection) || this.tab != other.tab || !Intrinsics.areEqual(this.query, other.query) || !Intrinsics.areEqual(this.productSelection, other.productSelection) || !Intrinsics.areEqual(this.expandedIds, other.expandedIds) || this.isLoading != other.isLoading || this.isSubmitting != other.isSubmitting || this.isRefreshing != other.isRefreshing || this.canRetry != other.canRetry || !Intrinsics.areEqual(this.sheet, other.sheet) || !Intrinsics.areEqual(this.banner, other.banner) || this.isEditable != other.isEditable || !Intrinsics.areEqual(this.message, other.message) || this.isDismissed != other.isDismissed || !Intrinsics.areEqual(this.dialog, other.dialog)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are folded in declaration order with multiplier 31. Entry, section, selection, sheet,
     * banner, message and dialog contribute 0 when null. The HashMixer helpers fold in the query
     * string, the expanded-ids set and each boolean.
     */
    public final int hashCode() {
        int entryHash;
        int dialogHash;
        MallAssistantEntry mallAssistantEntry = this.entry;
        if (mallAssistantEntry == null) {
            entryHash = 0;
        } else {
            entryHash = mallAssistantEntry.hashCode();
        }
        int stepHash = (this.step.hashCode() + (entryHash * 31)) * 31;
        MallAssistantSection mallAssistantSection = this.selectedSection;
        int tabHash = (this.tab.hashCode() + ((stepHash + (mallAssistantSection == null ? 0 : mallAssistantSection.hashCode())) * 31)) * 31;
        int queryHash = HashMixer.combineString(tabHash, 31, this.query);
        ProductSelection selection = this.productSelection;
        int flagsHash = HashMixer.combineBoolean(HashMixer.combineBoolean(HashMixer.combineBoolean(HashMixer.combineBoolean(HashMixer.combineSet(this.expandedIds, (queryHash + (selection == null ? 0 : selection.hashCode())) * 31, 31), 31, this.isLoading), 31, this.isSubmitting), 31, this.isRefreshing), 31, this.canRetry);
        MallHealthGrant mallHealthGrant = this.sheet;
        int sheetHash = (flagsHash + (mallHealthGrant == null ? 0 : mallHealthGrant.hashCode())) * 31;
        MallAssistantResult mallAssistantResult = this.banner;
        int editableHash = HashMixer.combineBoolean((sheetHash + (mallAssistantResult == null ? 0 : mallAssistantResult.hashCode())) * 31, 31, this.isEditable);
        String text = this.message;
        int dismissedHash = HashMixer.combineBoolean((editableHash + (text == null ? 0 : text.hashCode())) * 31, 31, this.isDismissed);
        MallDialog mallDialog = this.dialog;
        if (mallDialog == null) {
            dialogHash = 0;
        } else {
            dialogHash = mallDialog.hashCode();
        }
        return dismissedHash + dialogHash;
    }

    public final String toString() {
        return "MallAssistantUiState[redacted]";
    }

    public MallAssistantUiState(MallAssistantEntry entry, MallAssistantSection selectedSection, boolean isDismissed, int i) {
        // Mask bits here set defaults: 1 replaces entry with null, 4 replaces section with null,
        // and 32768 forces isDismissed to false. For example, i = 5 with isDismissed true gives a
        // null entry and section, while the state stays dismissed.
        this((i & 1) != 0 ? null : entry, MallAssistantStep.FACTS, (i & 4) != 0 ? null : selectedSection, ProductSection.INGREDIENTS, "", null, mc2.a, false, false, false, false, null, null, false, null, (i & 32768) != 0 ? false : isDismissed, null);
    }
}
