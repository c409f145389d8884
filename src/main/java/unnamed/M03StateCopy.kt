package unnamed

import com.obvato.android.health.profile.M03History
import com.obvato.android.health.profile.M03Snapshot

/**
 * M03State's copy in the form ConsentViewModel calls it (named arguments, each defaulting to the
 * current value); the Java file holds only the masked static form that its Java callers use.
 */
fun M03State.copy(
    snapshot: M03Snapshot? = this.snapshot,
    category: String? = this.category,
    editing: String? = this.editing,
    status: String = this.status,
    text: String = this.text,
    busy: Boolean = this.busy,
    error: String? = this.error,
    confirmation: Boolean = this.confirmation,
    conflict: Boolean = this.conflict,
    history: M03History? = this.history,
    page: Int = this.page,
    saved: Boolean = this.saved,
    listEntries: List<Any?> = this.listEntries,
    listDraft: String = this.listDraft,
    changeKind: String = this.changeKind,
    storageConsent: Boolean = this.storageConsent,
): M03State = M03State(
    snapshot, category, editing, status, text, busy, error, confirmation, conflict, history, page, saved,
    listEntries, listDraft, changeKind, storageConsent,
)
