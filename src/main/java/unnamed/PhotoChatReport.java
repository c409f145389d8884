/*
 * Immutable report record with ten fields whose toString hides every value. The constructor
 * rejects a null reportId, userId or source.
 */
package unnamed;

import java.util.List;

public final class PhotoChatReport {
    public final int category;
    public final String contact;
    public final String description;
    public final String extra;
    public final String note;
    public final String reason;
    public final String reportId;
    public final List photos;
    public final CaptureKind source;
    public final String userId;

    public PhotoChatReport(String str, String str2, String str3, String str4, int i, List list, String str5, CaptureKind captureKind, String str6, String str7, int i2) {
        // getClass throws NullPointerException on null, so these three arguments are required.
        str.getClass();
        str2.getClass();
        captureKind.getClass();
        // Bits of i2 mark the optional arguments that fall back to null
        if ((i2 & 0x40) != 0) {
            str5 = null;
        }
        // For example, i2 = 0x140 sets bits 0x40 and 0x100, which nulls note and contact while
        // extra is kept. i2 itself is not stored.
        if ((i2 & 0x100) != 0) {
            str6 = null;
        }
        if ((i2 & 0x200) != 0) {
            str7 = null;
        }
        // Arguments map in order: str, str2, str3 and str4 go to reportId, userId, reason and
        // description, str5 goes to note, and str6 and str7 go to contact and extra.
        this.reportId = str;
        this.userId = str2;
        this.reason = str3;
        this.description = str4;
        this.category = i;
        this.photos = list;
        this.note = str5;
        this.source = captureKind;
        this.contact = str6;
        this.extra = str7;
    }

    @Override
    public final String toString() {
        return "PhotoChatReport[redacted]";
    }
}
