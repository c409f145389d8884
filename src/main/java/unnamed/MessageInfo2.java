/*
 * Holds a message schema, its format string and object table, and decodes a flags value from the
 * start of the format string; getSyntaxLevel maps those flags to 1, 2 or 3.
 */
package unnamed;

public final class MessageInfo2 {
    public final ProtoMessage schema;
    public final String format;
    public final Object[] objects;
    public final int flags;

    public MessageInfo2(ProtoMessage schema, String str, Object[] objArr) {
        this.schema = schema;
        this.format = str;
        this.objects = objArr;
        int i = 1;
        char charAt = str.charAt(0);
        // A first char below 55296 is the whole value; chars at or above it each add 13 low bits,
        // and the first lower char ends the number, shifted above the earlier bits.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int i2 = charAt & 8191;
        int i3 = 13;
        while (true) {
            int i4 = i + 1;
            char charAt2 = str.charAt(i);
            if (charAt2 >= 55296) {
                i2 |= (charAt2 & 8191) << i3;
                i3 += 13;
                i = i4;
            } else {
                this.flags = (charAt2 << i3) | i2;
                return;
            }
        }
    }

    public final int getSyntaxLevel() {
        if ((this.flags & 1) == 0) {
            // Bit 0 set gives 1; otherwise bit 2 set gives 3, else 2.
            return (this.flags & 4) == 4 ? 3 : 2;
        }
        return 1;
    }
}
