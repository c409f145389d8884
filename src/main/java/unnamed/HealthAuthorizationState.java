/*
 * Immutable snapshot of a health authorization screen: the selected page, a busy flag, an optional
 * message and sixteen optional data sections. New states come from copy, which takes a value for
 * every field plus a bit mask that chooses which fields keep their current value. equals, hashCode
 * and toString cover all nineteen fields in declaration order. Lists and JSON objects are stored
 * as the references passed in, so only the fields themselves are fixed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HealthAuthorizationState
{
    public final ProfileTab2 page;
    public final boolean busy;
    public final String message;
    public final AuthorizationSnapshot snapshot;
    public final UserAccount catalog;
    public final StewardConsents consents;
    /**
     * photo, care, erasure, reminders and directory are hashed through their wrapped value rather
     * than through the JsonObject itself.
     */
    public final JsonObject photo;
    public final JsonObject care;
    public final List matters;
    public final List grants;
    public final List accesses;
    public final List history;
    public final MemoryList memories;
    public final JsonObject erasure;
    public final SupportShareDraft shareDraft;
    public final JsonObject reminders;
    public final JsonObject directory;
    public final List shareRecords;
    public final Pair2 recordsBefore;
    
    public HealthAuthorizationState(final ProfileTab2 page, final boolean busy, final String message, final AuthorizationSnapshot snapshot, final UserAccount catalog, final StewardConsents consents, final JsonObject photo, final JsonObject care, final List matters, final List grants, final List accesses, final List history, final MemoryList memories, final JsonObject erasure, final SupportShareDraft shareDraft, final JsonObject reminders, final JsonObject directory, final List shareRecords, final Pair2 recordsBefore) {
        this.page = page;
        this.busy = busy;
        this.message = message;
        this.snapshot = snapshot;
        this.catalog = catalog;
        this.consents = consents;
        this.photo = photo;
        this.care = care;
        this.matters = matters;
        this.grants = grants;
        this.accesses = accesses;
        this.history = history;
        this.memories = memories;
        this.erasure = erasure;
        this.shareDraft = shareDraft;
        this.reminders = reminders;
        this.directory = directory;
        this.shareRecords = shareRecords;
        this.recordsBefore = recordsBefore;
    }
    
    /**
     * Starts a state with no message and every section null. Mask bit 1 forces the OVERVIEW page,
     * and busy is true unless bit 2 is set, so mask 1 gives OVERVIEW and busy, while mask 3 gives
     * OVERVIEW and not busy.
     */
    public HealthAuthorizationState(final ProfileTab2 page, final int mask) {
        this((mask & 0x1) != 0x0 ? ProfileTab2.OVERVIEW : page, (mask & 0x2) == 0x0, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null);
    }
    
    // each set bit of the mask keeps the current value of the matching field
    public static HealthAuthorizationState copy(final HealthAuthorizationState state, final ProfileTab2 page, final boolean busy, final String message, final AuthorizationSnapshot snapshot, final UserAccount catalog, final StewardConsents consents, final JsonObject photo, final JsonObject care, final List matters, final List grants, final List accesses, final List history, final MemoryList memories, final JsonObject erasure, final SupportShareDraft shareDraft, final JsonObject reminders, final JsonObject directory, final ArrayList shareRecords, final Pair2 recordsBefore, final int mask) {
        // For example, mask 0x7FFFE sets every bit except the first, so only the page is replaced
        // and the other eighteen fields are kept. Mask 0 replaces all nineteen fields with the
        // arguments.
        final ProfileTab2 page1 = (mask & 0x1) != 0x0 ? state.page : page;
        final boolean busy1 = (mask & 0x2) != 0x0 ? state.busy : busy;
        final String message1 = (mask & 0x4) != 0x0 ? state.message : message;
        final AuthorizationSnapshot snapshot1 = (mask & 0x8) != 0x0 ? state.snapshot : snapshot;
        final UserAccount catalog1 = (mask & 0x10) != 0x0 ? state.catalog : catalog;
        final StewardConsents consents1 = (mask & 0x20) != 0x0 ? state.consents : consents;
        final JsonObject photo1 = (mask & 0x40) != 0x0 ? state.photo : photo;
        final JsonObject care1 = (mask & 0x80) != 0x0 ? state.care : care;
        final List matters1 = (mask & 0x100) != 0x0 ? state.matters : matters;
        final List grants1 = (mask & 0x200) != 0x0 ? state.grants : grants;
        final List accesses1 = (mask & 0x400) != 0x0 ? state.accesses : accesses;
        final List history1 = (mask & 0x800) != 0x0 ? state.history : history;
        final MemoryList memories1 = (mask & 0x1000) != 0x0 ? state.memories : memories;
        final JsonObject erasure1 = (mask & 0x2000) != 0x0 ? state.erasure : erasure;
        final SupportShareDraft shareDraft1 = (mask & 0x4000) != 0x0 ? state.shareDraft : shareDraft;
        final JsonObject reminders1 = (mask & 0x8000) != 0x0 ? state.reminders : reminders;
        final JsonObject directory1 = (mask & 0x10000) != 0x0 ? state.directory : directory;
        // shareRecords is taken as an ArrayList in this method but stored in the field typed as
        // List.
        final List shareRecords1 = (mask & 0x20000) != 0x0 ? state.shareRecords : shareRecords;
        final Pair2 recordsBefore1 = (mask & 0x40000) != 0x0 ? state.recordsBefore : recordsBefore;
        // The new state shares every kept reference with the source state; nothing is copied.
        return new HealthAuthorizationState(page1, busy1, message1, snapshot1, catalog1, consents1, photo1, care1, matters1, grants1, accesses1, history1, memories1, erasure1, shareDraft1, reminders1, directory1, shareRecords1, recordsBefore1);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // An identity match returns early, before the nineteen field comparisons.
        if (this == o) {
            return true;
        }
        if (!(o instanceof HealthAuthorizationState)) {
            return false;
        }
        final HealthAuthorizationState healthAuthorizationState = (HealthAuthorizationState)o;
        // page is compared by reference and busy by value. Every other field goes through the
        // null-safe equality, so two null fields count as equal.
        return this.page == healthAuthorizationState.page && this.busy == healthAuthorizationState.busy && Objects2.nullSafeEquals(this.message, healthAuthorizationState.message) && Objects2.nullSafeEquals(this.snapshot, healthAuthorizationState.snapshot) && Objects2.nullSafeEquals(this.catalog, healthAuthorizationState.catalog) && Objects2.nullSafeEquals(this.consents, healthAuthorizationState.consents) && Objects2.nullSafeEquals(this.photo, healthAuthorizationState.photo) && Objects2.nullSafeEquals(this.care, healthAuthorizationState.care) && Objects2.nullSafeEquals(this.matters, healthAuthorizationState.matters) && Objects2.nullSafeEquals(this.grants, healthAuthorizationState.grants) && Objects2.nullSafeEquals(this.accesses, healthAuthorizationState.accesses) && Objects2.nullSafeEquals(this.history, healthAuthorizationState.history) && Objects2.nullSafeEquals(this.memories, healthAuthorizationState.memories) && Objects2.nullSafeEquals(this.erasure, healthAuthorizationState.erasure) && Objects2.nullSafeEquals(this.shareDraft, healthAuthorizationState.shareDraft) && Objects2.nullSafeEquals(this.reminders, healthAuthorizationState.reminders) && Objects2.nullSafeEquals(this.directory, healthAuthorizationState.directory) && Objects2.nullSafeEquals(this.shareRecords, healthAuthorizationState.shareRecords) && Objects2.nullSafeEquals(this.recordsBefore, healthAuthorizationState.recordsBefore);
    }
    
    @Override
    public final int hashCode() {
        // Used as the contribution of a null recordsBefore at the end of the chain.
        final int n = 0;
        // Follows the usual 31-multiplier chain: each step adds the next field's hash to the
        // running total and multiplies by 31, and a null field adds 0. page is dereferenced
        // directly, so hashing needs a non-null page.
        final int h = HashUtils.mixBoolean(this.page.hashCode() * 31, 31, this.busy);
        final String message = this.message;
        int hashCode;
        if (message == null) {
            hashCode = 0;
        }
        else {
            hashCode = message.hashCode();
        }
        final int n3 = (h + hashCode) * 31;
        final AuthorizationSnapshot snapshot = this.snapshot;
        int hashCode2;
        if (snapshot == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = snapshot.hashCode();
        }
        final int n4 = (n3 + hashCode2) * 31;
        final UserAccount catalog = this.catalog;
        int hashCode3;
        if (catalog == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = catalog.hashCode();
        }
        final int n5 = (n4 + hashCode3) * 31;
        final StewardConsents consents = this.consents;
        int hashCode4;
        if (consents == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = consents.hashCode();
        }
        final int n6 = (n5 + hashCode4) * 31;
        final JsonObject photo = this.photo;
        int hashCode5;
        if (photo == null) {
            hashCode5 = 0;
        }
        else {
            // The hash is taken from the wrapped value, not from the JsonObject wrapper.
            hashCode5 = photo.value.hashCode();
        }
        final int n7 = (n6 + hashCode5) * 31;
        final JsonObject care = this.care;
        int hashCode6;
        if (care == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = care.value.hashCode();
        }
        final int n8 = (n7 + hashCode6) * 31;
        final List matters = this.matters;
        int hashCode7;
        if (matters == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = matters.hashCode();
        }
        final int n9 = (n8 + hashCode7) * 31;
        final List grants = this.grants;
        int hashCode8;
        if (grants == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = grants.hashCode();
        }
        final int n10 = (n9 + hashCode8) * 31;
        final List accesses = this.accesses;
        int hashCode9;
        if (accesses == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = accesses.hashCode();
        }
        final int n11 = (n10 + hashCode9) * 31;
        final List history = this.history;
        int hashCode10;
        if (history == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = history.hashCode();
        }
        final int n12 = (n11 + hashCode10) * 31;
        final MemoryList memories = this.memories;
        int hashCode11;
        if (memories == null) {
            hashCode11 = 0;
        }
        else {
            hashCode11 = memories.hashCode();
        }
        final int n13 = (n12 + hashCode11) * 31;
        final JsonObject erasure = this.erasure;
        int hashCode12;
        if (erasure == null) {
            hashCode12 = 0;
        }
        else {
            hashCode12 = erasure.value.hashCode();
        }
        final int n14 = (n13 + hashCode12) * 31;
        final SupportShareDraft shareDraft = this.shareDraft;
        int hashCode13;
        if (shareDraft == null) {
            hashCode13 = 0;
        }
        else {
            hashCode13 = shareDraft.hashCode();
        }
        final int n15 = (n14 + hashCode13) * 31;
        final JsonObject reminders = this.reminders;
        int hashCode14;
        if (reminders == null) {
            hashCode14 = 0;
        }
        else {
            hashCode14 = reminders.value.hashCode();
        }
        final int n16 = (n15 + hashCode14) * 31;
        final JsonObject directory = this.directory;
        int hashCode15;
        if (directory == null) {
            hashCode15 = 0;
        }
        else {
            hashCode15 = directory.value.hashCode();
        }
        final int n17 = (n16 + hashCode15) * 31;
        final List shareRecords = this.shareRecords;
        int hashCode16;
        if (shareRecords == null) {
            hashCode16 = 0;
        }
        else {
            hashCode16 = shareRecords.hashCode();
        }
        final int n18 = (n17 + hashCode16) * 31;
        final Pair2 recordsBefore = this.recordsBefore;
        int hashCode17 = n;
        if (recordsBefore != null) {
            hashCode17 = recordsBefore.hashCode();
        }
        // The last field is added without a final multiply. So when every field after page and
        // busy is null, the result is the page-and-busy mix multiplied by 31 sixteen times, with
        // int overflow wrapping.
        return n18 + hashCode17;
    }
    
    @Override
    public final String toString() {
        // Writes each field as name=value in declaration order, so the output grows with the
        // contents of the lists and JSON sections.
        final StringBuilder sb = new StringBuilder("HealthAuthorizationState(page=");
        sb.append(this.page);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", snapshot=");
        sb.append(this.snapshot);
        sb.append(", catalog=");
        sb.append(this.catalog);
        sb.append(", consents=");
        sb.append(this.consents);
        sb.append(", photo=");
        sb.append(this.photo);
        sb.append(", care=");
        sb.append(this.care);
        sb.append(", matters=");
        sb.append(this.matters);
        sb.append(", grants=");
        sb.append(this.grants);
        sb.append(", accesses=");
        sb.append(this.accesses);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", memories=");
        sb.append(this.memories);
        sb.append(", erasure=");
        sb.append(this.erasure);
        sb.append(", shareDraft=");
        sb.append(this.shareDraft);
        sb.append(", reminders=");
        sb.append(this.reminders);
        sb.append(", directory=");
        sb.append(this.directory);
        sb.append(", shareRecords=");
        sb.append(this.shareRecords);
        sb.append(", recordsBefore=");
        sb.append(this.recordsBefore);
        sb.append(")");
        return sb.toString();
    }
}
