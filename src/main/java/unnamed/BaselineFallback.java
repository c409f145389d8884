/*
 * Value pair of a text and a list of requirements; equality, hashing and text form all use both
 * fields, and both must be non-null.
 */
package unnamed;

import java.util.List;

public final class BaselineFallback {
    public final String text;
    public final List requirements;

    public BaselineFallback(String str, List list) {
        this.text = str;
        this.requirements = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BaselineFallback)) {
                return false;
            }
            BaselineFallback other = (BaselineFallback) obj;
            if (!this.text.equals(other.text) || !this.requirements.equals(other.requirements)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus list hash: text "a" (97) with an empty list (1) gives 3008.
        return this.requirements.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BaselineFallback(text=" + this.text + ", requirements=" + this.requirements + ")";
    }
}
