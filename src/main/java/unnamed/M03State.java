/*
 * Immutable bundle of sixteen values: a snapshot, category, editing, status, text, busy flag,
 * error, confirmation and conflict flags, history, page, saved flag, list entries, list draft,
 * change kind and storage consent. New states come from the full constructor or from copy, which
 * uses one mask bit per field to choose between keeping the old value and taking the argument.
 * equals, hashCode and toString cover every field. hashCode and toString build their results
 * through helpers in HashUtils2, TextUtils4, StringUtil and CollectionHash.
 */
package unnamed;

import com.obvato.android.health.profile.M03History;
import com.obvato.android.health.profile.M03Snapshot;

import java.util.List;

public final class M03State {
    public final M03Snapshot snapshot;
    public final String category;
    public final String editing;
    public final String status;
    public final String text;
    public final boolean busy;
    public final String error;
    public final boolean confirmation;
    public final boolean conflict;
    public final M03History history;
    public final boolean storageConsent;
    public final int page;
    public final boolean saved;
    public final List listEntries;
    public final String listDraft;
    public final String changeKind;

    /**
     * Defaults: status "KNOWN", empty text and listDraft, the shared EmptyList for listEntries,
     * changeKind "CHANGE", page 0, every flag false and every other field null.
     */
    public M03State() {
        this(null, null, null, "KNOWN", "", false, null, false, false, null, 0, false, EmptyList.INSTANCE, "", "CHANGE", false);
    }

    /**
     * storageConsent is the last parameter even though its field is declared right after history,
     * so callers must follow this parameter order rather than the field order.
     */
    public M03State(M03Snapshot snapshot, String category, String editing, String status, String text, boolean busy, String error, boolean confirmation, boolean conflict, M03History history, int page, boolean saved, List listEntries, String listDraft, String changeKind, boolean storageConsent) {
        this.snapshot = snapshot;
        this.category = category;
        this.editing = editing;
        this.status = status;
        this.text = text;
        this.busy = busy;
        this.error = error;
        this.confirmation = confirmation;
        this.conflict = conflict;
        this.history = history;
        this.storageConsent = storageConsent;
        this.page = page;
        this.saved = saved;
        this.listEntries = listEntries;
        this.listDraft = listDraft;
        this.changeKind = changeKind;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("M03State(snapshot=");
        sb.append(this.snapshot);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", editing=");
        TextUtils4.appendPair(sb, this.editing, ", status=", this.status, ", text=");
        StringUtil.appendFields(this.text, ", busy=", ", error=", sb, this.busy);
        StringUtil.appendFields(this.error, ", confirmation=", ", conflict=", sb, this.confirmation);
        return sb.append(this.conflict).append(", history=").append(this.history).append(", page=").append(this.page).append(", saved=").append(this.saved)
                .append(", listEntries=").append(this.listEntries).append(", listDraft=").append(this.listDraft).append(", changeKind=").append(this.changeKind)
                .append(", storageConsent=").append(this.storageConsent).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M03State)) {
            return false;
        }
        M03State other = (M03State) obj;
        // Reference fields are compared through Equality.areEqual and primitives with ==, so two
        // states that differ only in page are unequal.
        return Equality.areEqual(this.snapshot, other.snapshot) && Equality.areEqual(this.category, other.category) && Equality.areEqual(this.editing, other.editing) && Equality.areEqual(this.status, other.status) && Equality.areEqual(this.text, other.text) && this.busy == other.busy && Equality.areEqual(this.error, other.error) && this.confirmation == other.confirmation && this.conflict == other.conflict && Equality.areEqual(this.history, other.history) && this.page == other.page && this.saved == other.saved && Equality.areEqual(this.listEntries, other.listEntries) && Equality.areEqual(this.listDraft, other.listDraft) && Equality.areEqual(this.changeKind, other.changeKind) && this.storageConsent == other.storageConsent;
    }

    @Override
    public final int hashCode() {
        M03Snapshot snapshot = this.snapshot;
        // A null snapshot, category, editing, error or history contributes 0, and the running
        // value is multiplied by 31 before each next field.
        int withSnapshot = (snapshot == null ? 0 : snapshot.hashCode()) * 31;
        String category = this.category;
        int withCategory = (withSnapshot + (category == null ? 0 : category.hashCode())) * 31;
        String editing = this.editing;
        int withBusy = HashUtils2.mixBoolean(HashUtils2.mixString(HashUtils2.mixString((withCategory + (editing == null ? 0 : editing.hashCode())) * 31, 31, this.status), 31, this.text), 31, this.busy);
        String error = this.error;
        int withConflict = HashUtils2.mixBoolean(HashUtils2.mixBoolean((withBusy + (error == null ? 0 : error.hashCode())) * 31, 31, this.confirmation), 31, this.conflict);
        M03History history = this.history;
        int withHistory = (withConflict + (history != null ? history.hashCode() : 0)) * 31;
        int withChangeKind = HashUtils2.mixString(HashUtils2.mixString(CollectionHash.mixList(HashUtils2.mixBoolean(TextUtils4.mixInt(this.page, withHistory, 31), 31, this.saved), 31, this.listEntries), 31, this.listDraft), 31, this.changeKind);
        // storageConsent is added last, with no further multiply.
        return Boolean.hashCode(this.storageConsent) + withChangeKind;
    }

    /**
     * A set bit keeps the field from state and ignores the argument, while a clear bit takes the
     * argument. The bits run 1, 2, 4 up to 32768 in constructor field order, from snapshot to
     * storageConsent. For example, mask 65527 (every bit except 8) copies all fields from state
     * except status, which comes from the argument.
     */
    public static M03State copy(M03State state, M03Snapshot snapshot, String category, String editing, String status, String text, boolean busy, String error, boolean conflict, M03History history, boolean saved, List listEntries, String listDraft, String changeKind, boolean storageConsent, int mask) {
        M03Snapshot newSnapshot = (mask & 1) != 0 ? state.snapshot : snapshot;
        String newCategory = (mask & 2) != 0 ? state.category : category;
        String newEditing = (mask & 4) != 0 ? state.editing : editing;
        String newStatus = (mask & 8) != 0 ? state.status : status;
        String newText = (mask & 16) != 0 ? state.text : text;
        boolean newBusy = (mask & 32) != 0 ? state.busy : busy;
        String newError = (mask & 64) != 0 ? state.error : error;
        // confirmation and page take no argument; without their bit they are reset
        boolean newConfirmation = (mask & 128) != 0 ? state.confirmation : false;
        boolean newConflict = (mask & 256) != 0 ? state.conflict : conflict;
        M03History newHistory = (mask & 512) != 0 ? state.history : history;
        int newPage = (mask & 1024) != 0 ? state.page : 0;
        boolean newSaved = (mask & 2048) != 0 ? state.saved : saved;
        List newListEntries = (mask & 4096) != 0 ? state.listEntries : listEntries;
        String newListDraft = (mask & 8192) != 0 ? state.listDraft : listDraft;
        String newChangeKind = (mask & 16384) != 0 ? state.changeKind : changeKind;
        boolean newStorageConsent = (mask & 32768) != 0 ? state.storageConsent : storageConsent;
        // These getClass() calls act as null checks: state and the merged status, text,
        // listEntries, listDraft and changeKind must be non-null, or copy throws before building
        // the new state.
        state.getClass();
        newStatus.getClass();
        newText.getClass();
        newListEntries.getClass();
        newListDraft.getClass();
        newChangeKind.getClass();
        return new M03State(newSnapshot, newCategory, newEditing, newStatus, newText, newBusy, newError, newConfirmation, newConflict, newHistory, newPage, newSaved, newListEntries, newListDraft, newChangeKind, newStorageConsent);
    }
}
