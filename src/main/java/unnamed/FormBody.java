/*
 * Builds an application/x-www-form-urlencoded request body from parallel lists of names and
 * values. One writer serves two purposes: getTimestamp runs it against a scratch buffer to report
 * the body's byte length, and process runs it against the sink's buffer to emit the bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FormBody extends TimedSource {
    public static final MediaType CONTENT_TYPE;
    public final List<String> names;
    public final List<String> values;

    static {
        Pattern pattern = MediaType.PATTERN;
        CONTENT_TYPE = Components.parseMimeType("application/x-www-form-urlencoded");
    }

    /**
     * Entries are later written exactly as given, with no escaping. values is read at each index
     * of names, so it needs at least as many entries as names.
     */
    public FormBody(ArrayList<String> encodedNames, ArrayList<String> encodedValues) {
        super();
        this.names = BoundsChecker.copyOf(encodedNames);
        this.values = BoundsChecker.copyOf(encodedValues);
    }

    @Override // unnamed.TimedSource
    public final long getTimestamp() {
        return writeFormData(null, true);
    }

    @Override // unnamed.TimedSource
    public final MediaType getSource() {
        return CONTENT_TYPE;
    }

    @Override // unnamed.TimedSource
    public final void process(ByteSink sink) {
        writeFormData(sink, false);
    }

    // Writes name=value pairs joined by '&'; when countBytes is set, only measures the encoded length.
    public final long writeFormData(ByteSink sink, boolean countBytes) {
        BufferRef buffer;
        // Counting mode writes into a fresh buffer, then returns its size and clears it.
        // Otherwise, getClass() throws if sink is null, and the method returns 0. For names [a, b]
        // and values [1, 2], the output is a=1&b=2, which is 7 bytes.
        if (countBytes) {
            buffer = new BufferRef();
        } else {
            sink.getClass();
            buffer = sink.getBuffer();
        }
        List<String> encodedNames = this.names;
        int i = 0;
        int size2 = encodedNames.size();
        while (i < size2) {
            // Byte 38 ('&') goes before every pair except the first, and 61 ('=') separates each
            // name from its value.
            if (i > 0) {
                buffer.writeByte(38);
            }
            String encodedName = encodedNames.get(i);
            buffer.writeUtf8(encodedName);
            buffer.writeByte(61);
            String encodedValue = this.values.get(i);
            buffer.writeUtf8(encodedValue);
            i++;
        }
        if (countBytes) {
            long size = buffer.size;
            buffer.clear();
            return size;
        }
        return 0L;
    }
}
