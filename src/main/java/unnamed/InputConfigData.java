/*
 * Immutable value holding an integer width, height and format, with equality, hashing and a
 * readable string all derived from those three fields.
 */
package unnamed;

public final class InputConfigData {
    public final int format;
    public final int height;
    public final int width;

    /**
     * Parameters come in width, height, format order, which is the reverse of the field
     * declarations.
     */
    public InputConfigData(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputConfigData)) {
            return false;
        }
        InputConfigData inputConfigData = (InputConfigData) obj;
        if (this.width != inputConfigData.width) {
            return false;
        }
        if (this.height != inputConfigData.height) {
            return false;
        }
        return this.format == inputConfigData.format;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // All three fields feed the hash, and equals compares the same three, so equal objects get
        // equal hashes.
        return Integer.hashCode(this.format) + CommonUtils.hashCombine(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        int width = this.width;
        int height = this.height;
        int format = this.format;
        StringBuilder sb = new StringBuilder("InputConfigData(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", format=");
        // The helper appends the format and the closing parenthesis and returns the finished
        // string.
        return Strings.appendIntAndChar(sb, format, ')');
    }
}
