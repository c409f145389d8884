/*
 * Value type for a numbered stream: equality and hash depend only on streamNumber, and toString
 * gives the name built by toStreamName.
 */
package unnamed;

public final class StreamId {
    public final int streamNumber;

    public StreamId(int streamNumber) {
        this.streamNumber = streamNumber;
    }

    /**
     * Builds the name from the number and the "Stream-" prefix through Strings.concatWithInt.
     */
    public static String toStreamName(int i) {
        return Strings.concatWithInt(i, "Stream-");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StreamId && this.streamNumber == ((StreamId)obj).streamNumber;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.streamNumber);
    }

    @Override
    public final String toString() {
        return toStreamName(this.streamNumber);
    }
}
