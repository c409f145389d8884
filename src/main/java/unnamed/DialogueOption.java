/*
 * Immutable pair of a code and a label, with value equality over both fields and a readable text
 * form.
 */
package unnamed;

public final class DialogueOption {
    public final String code;
    public final String label;

    public DialogueOption(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogueOption)) {
            return false;
        }
        DialogueOption dialogueOption = (DialogueOption) other;
        // Both fields are dereferenced, so a null code or label throws NullPointerException here
        // and in hashCode.
        return this.code.equals(dialogueOption.code) && this.label.equals(dialogueOption.label);
    }

    public int hashCode() {
        // Equals 31 * code.hashCode() + label.hashCode(), so equal options always hash alike.
        return this.label.hashCode() + (this.code.hashCode() * 31);
    }

    public String toString() {
        return Strings.concat("DialogueOption(code=", this.code, ", label=", this.label, ")");
    }
}
