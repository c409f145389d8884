/*
 * Immutable value pairing a template key and version with its question list, with equality over
 * all three.
 */
package unnamed;

import java.util.ArrayList;

public final class QuestionTemplate {
    public final String key;
    public final int version;
    public final ArrayList questions;

    /**
     * Takes version before key, unlike the field order.
     */
    public QuestionTemplate(int version, String key, ArrayList questions) {
        this.key = key;
        this.version = version;
        this.questions = questions;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QuestionTemplate) && this.key.equals(((QuestionTemplate) obj).key) && this.version == ((QuestionTemplate) obj).version && this.questions.equals(((QuestionTemplate) obj).questions);
        }
        return true;
    }

    public final int hashCode() {
        // Combines the key hash with version through hashCombine, then adds the list hash. A null
        // key or null list fails here.
        return this.questions.hashCode() + TextUtils4.hashCombine(this.version, this.key.hashCode() * 31, 31);
    }

    public final String toString() {
        return HashUtil.startBuilder("QuestionTemplate(key=", this.key, ", version=", this.version, ", questions=").append(this.questions).append(")").toString();
    }
}
