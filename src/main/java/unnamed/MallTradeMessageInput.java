/*
 * Message payload of text plus attached file ids, with the JsonKey names for serialization and
 * value equality over both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MallTradeMessageInput {
    @JsonKey("fileIds")
    private final List<String> fileIds;

    @JsonKey("text")
    private final String text;

    public MallTradeMessageInput(String text, ArrayList list) {
        // Fails with NullPointerException on null text; the file list is not checked.
        text.getClass();
        this.text = text;
        // Stored as passed, so later changes to the caller's list show through in this object.
        this.fileIds = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallTradeMessageInput)) {
            return false;
        }
        MallTradeMessageInput mallTradeMessageInput = (MallTradeMessageInput) obj;
        return Intrinsics.areEqual(this.text, mallTradeMessageInput.text) && Intrinsics.areEqual(this.fileIds, mallTradeMessageInput.fileIds);
    }

    @Override
    public final int hashCode() {
        // fileIds must be non-null here, while equals compares both fields null-safely through
        // Intrinsics.areEqual.
        return this.fileIds.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.text;
        List<String> list = this.fileIds;
        StringBuilder sb = new StringBuilder("MallTradeMessageInput(text=");
        sb.append(str);
        sb.append(", fileIds=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
