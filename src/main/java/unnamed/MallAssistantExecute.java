/*
 * JSON request body naming an operation to execute, with the confirmed flag always true; equals,
 * hashCode and toString cover both fields.
 */
package unnamed;

public final class MallAssistantExecute {

    @JsonField("operationId")
    private final String operationId;

    @JsonField("confirmed")
    private final boolean confirmed;

    public MallAssistantExecute(String str) {
        // getClass() throws NullPointerException for a null id, so operationId is never null and
        // hashCode can call its hashCode directly.
        str.getClass();
        this.operationId = str;
        // Fixed at true; nothing in the class sets it to false.
        this.confirmed = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallAssistantExecute)) {
            return false;
        }
        MallAssistantExecute mallAssistantExecute = (MallAssistantExecute) obj;
        if (!Intrinsics.areEqual(this.operationId, mallAssistantExecute.operationId)) {
            return false;
        }
        if (this.confirmed == mallAssistantExecute.confirmed) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.operationId.hashCode() * 31;
        return Boolean.hashCode(this.confirmed) + hashCode;
    }

    public final String toString() {
        return "MallAssistantExecute(operationId=" + this.operationId + ", confirmed=" + this.confirmed + ")";
    }
}
