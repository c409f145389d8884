/*
 * Immutable value holding one chat turn's text and whether the user sent it. Equality compares
 * both fields, and hashing combines the same two fields, so equal turns hash alike.
 */
package unnamed;

public final class AiTurn {
    public final boolean fromUser;
    public final String text;

    public AiTurn(String text, boolean fromUser) {
        this.fromUser = fromUser;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AiTurn)) {
            return false;
        }
        AiTurn turn = (AiTurn) other;
        if (this.fromUser != turn.fromUser) {
            return false;
        }
        if (!InterceptHelper.areEqual(this.text, turn.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked value: Boolean.hashCode(true) is 1231, so a user turn hashes to 38161 plus
        // text.hashCode(), and a non-user turn to 38347 (1237 * 31) plus it. Text must be non-null
        // here, because its hashCode is called directly.
        int i = Boolean.hashCode(this.fromUser) * 31;
        return this.text.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "HealthAiTurn(fromUser=" + this.fromUser + ", text=" + this.text + ")";
    }
}
