/*
 * Pairs a feedback file type with its raw bytes. toString returns fixed text, so the contents are
 * never printed by it.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAttachment {
    public final byte[] data;
    public final FeedbackFile type;

    public FeedbackAttachment(FeedbackFile feedbackFile, byte[] bArr) {
        this.type = feedbackFile;
        this.data = bArr;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackAttachment)) {
            return false;
        }
        FeedbackAttachment feedbackAttachment = (FeedbackAttachment) obj;
        if (!Intrinsics.areEqual(this.type, feedbackAttachment.type)) {
            return false;
        }
        // areEqual calls the array's own equals, which compares identity, so two attachments are
        // equal only when they share the same array object or both arrays are null.
        if (!Intrinsics.areEqual(this.data, feedbackAttachment.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = this.type.hashCode() * 31;
        byte[] bArr = this.data;
        // The hash comes from the bytes through Arrays.hashCode, and a null array adds 0. type
        // must be non-null here.
        return iHashCode + (bArr == null ? 0 : Arrays.hashCode(bArr));
    }

    public String toString() {
        return "FeedbackAttachment[redacted]";
    }
}
