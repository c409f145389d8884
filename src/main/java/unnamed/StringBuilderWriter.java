/*
 * Writer that appends everything it receives to a StringBuilder supplied by the caller. close and
 * flush do nothing, so the builder can still be used after the writer is closed. Character arrays
 * are wrapped in one reused CharArraySequence before they are appended.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class StringBuilderWriter extends Writer {
    public final CharArraySequence charBuffer;
    public final StringBuilder target;

    public StringBuilderWriter(StringBuilder buf) {
        CharArraySequence charArraySequence = new CharArraySequence();
        this.charBuffer = charArraySequence;
        this.target = buf;
    }

    @Override
    public Writer append(CharSequence csq) throws IOException {
        ((Appendable) this.target).append(csq);
        return this;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    /**
     * Writer gives an offset and a length, while Appendable takes a start and an end, so end is
     * offset plus length. For example, offset 2 and length 3 append indexes 2 to 4 of the array.
     */
    @Override
    public void write(char[] text, int offset, int length) throws IOException {
        // Each call points the single CharArraySequence at the caller's array and resets
        // cachedString to null, so no new wrapper is allocated per call.
        CharArraySequence charBuffer = this.charBuffer;
        charBuffer.chars = text;
        charBuffer.cachedString = null;
        ((Appendable) this.target).append(charBuffer, offset, length + offset);
    }

    @Override
    public Writer append(CharSequence csq, int start, int end) throws IOException {
        ((Appendable) this.target).append(csq, start, end);
        return this;
    }

    @Override
    public void write(String str, int off, int len) throws IOException {
        // A null string throws NullPointerException here before anything is appended. The same
        // offset-plus-length conversion to an end index follows.
        Objects.requireNonNull(str);
        ((Appendable) this.target).append(str, off, len + off);
    }

    /**
     * The int is narrowed to char, which keeps its low 16 bits, so 0x10041 appends the same
     * character as 0x41.
     */
    @Override
    public void write(int c) throws IOException {
        ((Appendable) this.target).append((char) c);
    }
}
