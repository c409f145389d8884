/*
 * Wraps a phone sleep draft as savable state. Equality, hashing and text form all delegate to the
 * draft.
 */
package unnamed;

public final class SavableDraft implements SavableState {
    public final PhoneSleepDraft draft;

    public SavableDraft(PhoneSleepDraft draft) {
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavableDraft)) {
            return false;
        }
        SavableDraft that = (SavableDraft) o;
        // The draft is treated as non-null; equals and hashCode call it directly.
        return this.draft.equals(that.draft);
    }

    @Override
    public final int hashCode() {
        return this.draft.hashCode();
    }

    @Override
    public final String toString() {
        // The text form begins with "Savable(" rather than the class name.
        return "Savable(draft=" + this.draft + ")";
    }
}
