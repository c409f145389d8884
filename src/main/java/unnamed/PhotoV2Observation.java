/*
 * An immutable value holding an observation's texts, its BodySite category and its photo list,
 * with equality and hashing over all ten fields. equals and hashCode dereference photos, and
 * hashCode also dereferences category, so both must be non-null for those calls. toString never
 * shows any field value.
 */
package unnamed;

import java.util.List;

public final class PhotoV2Observation {
    public final String primaryText;
    public final String secondaryText;
    public final BodySite category;
    public final String note;
    public final String prompt;
    public final String buttonLabel;
    public final String footer;
    public final String caption;
    public final String hintText;
    public final List photos;

    public PhotoV2Observation(String primaryText, String secondaryText, BodySite category, String note, String prompt, String buttonLabel, String footer, String caption, String hint, List photos) {
        // These getClass calls reject null for the eight strings with NullPointerException;
        // category and photos are not checked.
        primaryText.getClass();
        secondaryText.getClass();
        note.getClass();
        prompt.getClass();
        buttonLabel.getClass();
        footer.getClass();
        caption.getClass();
        hint.getClass();
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.category = category;
        this.note = note;
        this.prompt = prompt;
        this.buttonLabel = buttonLabel;
        this.footer = footer;
        this.caption = caption;
        this.hintText = hint;
        this.photos = photos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoV2Observation)) {
            return false;
        }
        PhotoV2Observation photoV2Observation = (PhotoV2Observation) obj;
        // category is compared by identity, which suits enum-like constants. The strings use
        // null-safe equality and photos uses the list's own equals.
        return Objects2.nullSafeEquals(this.primaryText, photoV2Observation.primaryText) && Objects2.nullSafeEquals(this.secondaryText, photoV2Observation.secondaryText) && this.category == photoV2Observation.category && Objects2.nullSafeEquals(this.note, photoV2Observation.note) && Objects2.nullSafeEquals(this.prompt, photoV2Observation.prompt) && Objects2.nullSafeEquals(this.buttonLabel, photoV2Observation.buttonLabel) && Objects2.nullSafeEquals(this.footer, photoV2Observation.footer) && Objects2.nullSafeEquals(this.caption, photoV2Observation.caption) && Objects2.nullSafeEquals(this.hintText, photoV2Observation.hintText) && this.photos.equals(photoV2Observation.photos);
    }

    @Override
    public final int hashCode() {
        // The usual multiply-by-31 chain: each combineString step folds in one more string with
        // multiplier 31. The category hash is added before the note, and the photo list hash is
        // added last.
        int textHash = HashUtils.combineString(this.primaryText.hashCode() * 31, 31, this.secondaryText);
        int fieldsHash = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString((this.category.hashCode() + textHash) * 31, 31, this.note), 31, this.prompt), 31, this.buttonLabel), 31,
                this.footer), 31, this.caption), 31, this.hintText);
        return this.photos.hashCode() + fieldsHash;
    }

    @Override
    public final String toString() {
        // Returns fixed text, so logs and dumps of this value show none of its contents.
        return "PhotoV2Observation[redacted]";
    }
}
