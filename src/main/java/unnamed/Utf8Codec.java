/*
 * Computes how many UTF-8 bytes a string needs and packs the bytes from position − 1 to limit into
 * an int state, or -1 when they cannot begin a sequence. unsafeProcessor is built with 1 only when
 * UnsafeSupport reports both array and buffer operations and PlatformCheck.isRestricted() is
 * false, otherwise with 0.
 */
package unnamed;

public abstract class Utf8Codec {
    public static final Utf8Processor unsafeProcessor = UnsafeSupport.HAS_ARRAY_OPS && UnsafeSupport.HAS_BUFFER_OPS && !PlatformCheck.isRestricted() ? new Utf8Processor(1) : new Utf8Processor(0);

    public static int encodedLength(String sequence) {
        int utf16Length = sequence.length();
        int utf8Length;
        int total;
        // total starts at the UTF-16 length since each char needs at least one byte; this loop
        // only skips the leading ASCII chars, with utf8Length serving as the char index.
        for (utf8Length = 0, total = utf16Length; utf8Length < utf16Length && sequence.charAt(utf8Length) < 128; utf8Length++)
            ;
        loop1:
        while (true) {
            if (utf8Length >= utf16Length) {
                break;
            }
            char c = sequence.charAt(utf8Length);
            if (c < 2048) {
                // (127 − c) >>> 31 is 1 exactly when c exceeds 127; for 'é' (233), 127 − 233 is
                // negative, so one extra byte is added, giving two bytes.
                total += (127 - c) >>> 31;
                utf8Length++;
            } else {
                // From the first char at or above 2048 onward, this loop counts the rest. Such
                // chars add 2 extra bytes, and a valid surrogate pair adds 2 and skips its low
                // half, giving 4 bytes. For "a€", total starts at 2 and '€' adds 2, giving 4.
                int utf16LengthLocal = sequence.length();
                int extra = 0;
                while (utf8Length < utf16LengthLocal) {
                    char ch = sequence.charAt(utf8Length);
                    if (ch < 2048) {
                        extra += (127 - ch) >>> 31;
                    } else {
                        extra += 2;
                        // surrogates must form a valid pair
                        if ('\ud800' <= ch && ch <= '\udfff') {
                            int cp = Character.codePointAt(sequence, utf8Length);
                            if (cp < 65536) {
                                throw new UnpairedSurrogateException3(utf8Length, utf16LengthLocal);
                            }
                            utf8Length++;
                        }
                    }
                    utf8Length++;
                }
                total += extra;
                break loop1;
            }
        }
        // total can fall below the UTF-16 length only after int overflow; the message adds 2^32 to
        // report the real count.
        if (total < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
        }
        return total;
    }

    /**
     * In signed bytes, a value above -65 is not a continuation byte (0x80–0xBF), and a lead above
     * -12 is ASCII or 0xF5 and up, which no UTF-8 sequence starts with.
     */
    public static int twoByteState(int b1, int b2) {
        if (b1 > -12 || b2 > -65) {
            return -1;
        }
        return (b2 << 8) ^ b1;
    }

    public static int threeByteState(int b1, int b2, int b3) {
        if (b1 > -12 || b2 > -65 || b3 > -65) {
            return -1;
        }
        return (b3 << 16) ^ (b1 ^ (b2 << 8));
    }

    /**
     * bytes[position − 1] is the lead byte, and remaining counts the bytes after it. For example,
     * limit 10 and position 9 give remaining 1, which becomes twoByteState(bytes[8], bytes[9]).
     * More than two trailing bytes raises AssertionError.
     */
    public static int incompleteStateFor(int position, int limit, byte[] bytes) {
        byte b0 = bytes[position - 1];
        int remaining = limit - position;
        if (remaining == 0) {
            return b0 > -12 ? -1 : b0;
        } else if (remaining == 1) {
            return twoByteState(b0, bytes[position]);
        } else if (remaining == 2) {
            return threeByteState(b0, bytes[position], bytes[position + 1]);
        } else {
            throw new AssertionError();
        }
    }
}
