/*
 * Immutable key and text pair with value equality, a readable toString, and a hash built as 31
 * times the key hash plus the text hash.
 */
package unnamed;

public final class DisclosureText {
    public final String key;
    public final String text;

    public DisclosureText(String key, String text) {
        // Calling getClass throws NullPointerException for a null key, so hashCode later always
        // has a non-null key to read.
        key.getClass();
        this.key = key;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DisclosureText) {
                DisclosureText disclosureText = (DisclosureText)other;
                if (Objects2.nullSafeEquals(this.key, disclosureText.key) && this.text.equals(disclosureText.text)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return Strings.concat5("DisclosureText(key=", this.key, ", text=", this.text, ")");
    }
}
