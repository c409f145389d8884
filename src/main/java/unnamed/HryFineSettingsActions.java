/*
 * Value holder for six callbacks, two of type nx2 and four of type lx2, with equals, hashCode and
 * toString built from all six. The constructor calls getClass on each argument, so a null throws
 * NullPointerException before any field is set. Two instances are equal only when every pair of
 * fields passes Objects2.nullSafeEquals.
 */
package unnamed;

public final class HryFineSettingsActions {
    public final nx2 edit;
    public final nx2 update;
    public final lx2 review;
    public final lx2 backToEdit;
    public final lx2 confirm;
    public final lx2 leave;

    public HryFineSettingsActions(lx2 onReview, lx2 onBackToEdit, lx2 onConfirm, lx2 onLeave, nx2 edit, nx2 update) {
        // Null checks run on edit and update first, then the four lx2 callbacks, which differs
        // from the parameter order.
        edit.getClass();
        update.getClass();
        onReview.getClass();
        onBackToEdit.getClass();
        onConfirm.getClass();
        onLeave.getClass();
        this.edit = edit;
        this.update = update;
        this.review = onReview;
        this.backToEdit = onBackToEdit;
        this.confirm = onConfirm;
        this.leave = onLeave;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HryFineSettingsActions)) {
            return false;
        }
        HryFineSettingsActions that = (HryFineSettingsActions) obj;
        if (!Objects2.nullSafeEquals(this.edit, that.edit)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.update, that.update)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.review, that.review)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.backToEdit, that.backToEdit)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.confirm, that.confirm)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.leave, that.leave)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with edit.hashCode() * 31; update, review, backToEdit and confirm are each folded
        // in with multiplier 31, and leave's hash is added last.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashMixer.mix(this.edit.hashCode() * 31, 31, this.update), 31, this.review), 31, this.backToEdit), 31, this.confirm);
        return this.leave.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "HryFineSettingsActions(edit=" + this.edit + ", update=" + this.update + ", review=" + this.review + ", backToEdit=" + this.backToEdit + ", confirm=" + this.confirm + ", leave=" + this.leave + ")";
    }
}
