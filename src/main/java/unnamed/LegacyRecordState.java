/*
 * Immutable state of fourteen fields for managing records, with value equality over every field.
 * The full constructor rejects a null mode, status or config. The mask constructor fills chosen
 * leading fields with defaults and sets the last eight to fixed empty values. copy builds a new
 * state that keeps, per mask bit, either the old value or the given argument. isPendingRecord
 * compares one RecordItem against the stored record id and dirty flag.
 */
package unnamed;

import java.util.List;

public final class LegacyRecordState {
    public final RecordMode mode;
    public final LoadState8 status;
    public final boolean paused;
    public final String title;
    public final String subtitle;
    public final RecordConfig config;
    public final RecordSource source;
    /**
     * Not null-checked in the full constructor. The mask constructor and copy both ensure a
     * non-null list, the first through EmptyList and the second through a check.
     */
    public final List items;
    /**
     * Compared against RecordItem.id in isPendingRecord; null means no record is selected.
     */
    public final Long recordId;
    public final boolean synced;
    public final boolean archived;
    public final ArchivePlan sync;
    public final boolean dirty;
    public final String note;

    public LegacyRecordState(RecordMode mode, LoadState8 status, boolean paused, String title, String subtitle, RecordConfig config, RecordSource source, List items, Long recordId, boolean synced, boolean archived, ArchivePlan sync, boolean dirty, String note)  {
        super();
        // getClass on a null reference throws NullPointerException, so only these three fields are
        // required. All other references may be null.
        mode.getClass();
        status.getClass();
        config.getClass();
        this.mode = mode;
        this.status = status;
        this.paused = paused;
        this.title = title;
        this.subtitle = subtitle;
        this.config = config;
        this.source = source;
        this.items = items;
        this.recordId = recordId;
        this.synced = synced;
        this.archived = archived;
        this.sync = sync;
        this.dirty = dirty;
        this.note = note;
    }

    // Each set bit in mask replaces the matching argument with its default
    public LegacyRecordState(RecordMode mode, LoadState8 status, boolean paused, String title, String subtitle, RecordConfig config, int mask)  {
        // With mask 3, mode becomes TASKS and status IDLE. With mask 32, a fresh RecordConfig(2)
        // replaces config. Source, id, sync and note always start null, items start as EmptyList,
        // and all three later flags start false.
        this((mask & 1) != 0 ? RecordMode.TASKS : mode, (mask & 2) != 0 ? LoadState8.IDLE : status, (mask & 4) != 0 ? false : paused,
                (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : subtitle, (mask & 32) != 0 ? new RecordConfig(2) : config, null, EmptyList.INSTANCE,
                null, false, false, null, false, null);
    }

    // Each set bit in mask keeps the current value instead of the given argument
    public static LegacyRecordState copy(LegacyRecordState state, RecordMode mode, LoadState8 status, String subtitle, RecordSource source, List items, Long recordId,
            boolean synced, boolean archived, ArchivePlan sync, boolean dirty, String note, int mask) {
        // Bits: 1 mode, 2 status, 16 subtitle, 64 source, 128 items, 256 recordId, 512 synced,
        // 1024 archived, 2048 sync, 4096 dirty, 8192 note. Paused, title and config are always
        // copied from state, so bits 4, 8 and 32 have no effect. For example, mask 16255 keeps
        // every field except items.
        RecordMode newMode = (mask & 1) != 0 ? state.mode : mode;
        LoadState8 newStatus = (mask & 2) != 0 ? state.status : status;
        boolean paused = state.paused;
        String title = state.title;
        String newSubtitle = (mask & 16) != 0 ? state.subtitle : subtitle;
        RecordConfig config = state.config;
        RecordSource newSource = (mask & 64) != 0 ? state.source : source;
        List newItems = (mask & 128) != 0 ? state.items : items;
        Long newRecordId = (mask & 256) != 0 ? state.recordId : recordId;
        boolean newSynced = (mask & 512) != 0 ? state.synced : synced;
        boolean newArchived = (mask & 1024) != 0 ? state.archived : archived;
        ArchivePlan newSync = (mask & 2048) != 0 ? state.sync : sync;
        boolean newDirty = (mask & 4096) != 0 ? state.dirty : dirty;
        String newNote = (mask & 8192) != 0 ? state.note : note;
        state.getClass();
        newMode.getClass();
        newStatus.getClass();
        config.getClass();
        // A null items argument with bit 128 clear throws NullPointerException here, before any
        // state is built.
        newItems.getClass();
        return new LegacyRecordState(newMode, newStatus, paused, title, newSubtitle, config, newSource, newItems, newRecordId, newSynced, newArchived, newSync, newDirty, newNote);
    }

    public final boolean isPendingRecord(RecordItem record) {
        // True only when this state is not dirty, the record is PENDING, and recordId is non-null
        // and matches record.id. A dirty state never reports any record as pending.
        boolean pending = !this.dirty && record.state == ApplyState.PENDING && this.recordId != null && this.recordId == record.id;
        return pending;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LegacyRecordState)) {
            return false;
        }
        LegacyRecordState state = (LegacyRecordState) other;
        // mode and status are compared by reference, and the other object fields through
        // Objects2.nullSafeEquals.
        if(this.mode != state.mode) {
            return false;
        }
        if(this.status != state.status) {
            return false;
        }
        if(this.paused != state.paused) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.title, state.title)) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.subtitle, state.subtitle)) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.config, state.config)) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.source, state.source)) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.items, state.items)) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.recordId, state.recordId)) {
            return false;
        }
        if(this.synced != state.synced) {
            return false;
        }
        if(this.archived != state.archived) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.sync, state.sync)) {
            return false;
        }
        if(this.dirty != state.dirty) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.note, state.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, with multiplier 31 and 0 for each
        // null field. mode, status and config are dereferenced directly, matching the
        // constructor's non-null rule. A field added to equals must also be added here.
        int result = this.mode.hashCode() * 31;
        result = BooleanHash.mix((this.status.hashCode() + result) * 31, 31, this.paused);
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        result = (this.config.hashCode() + result) * 31;
        result = ObjectHash.mix((result + (this.source == null ? 0 : this.source.hashCode())) * 31, 31, this.items);
        result = BooleanHash.mix(BooleanHash.mix((result + (this.recordId == null ? 0 : this.recordId.hashCode())) * 31, 31, this.synced), 31, this.archived);
        result = BooleanHash.mix((result + (this.sync == null ? 0 : this.sync.hashCode())) * 31, 31, this.dirty);
        return result + (this.note == null ? 0 : this.note.hashCode());
    }

    @Override
    public final String toString() {
        // Returns a fixed text so that no field values appear in logs.
        return "LegacyRecordManagementState[redacted]";
    }
}
