/*
 * Immutable value holding a main processing edge, a postview edge, an input format code and a list
 * of output formats. equals compares the edges by reference and the list with equals. hashCode
 * XORs the four values together with multiplier 1000003 and needs edge, postviewEdge and
 * outputFormats to be non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class InputConfig {

    public final ProcessingEdge edge;

    public final ProcessingEdge postviewEdge;

    public final int inputFormat;

    /**
     * The list is stored as given, so later changes made through another reference show up in
     * equals, hashCode and toString.
     */
    public final ArrayList outputFormats;

    public InputConfig(
            ProcessingEdge edge,
            ProcessingEdge postviewEdge,
            int inputFormat,
            ArrayList outputFormats) {
        this.edge = edge;
        this.postviewEdge = postviewEdge;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InputConfig)) {
            return false;
        }
        InputConfig other = (InputConfig) obj;
        if (this.edge != other.edge || this.postviewEdge != other.postviewEdge || this.inputFormat != other.inputFormat || !this.outputFormats.equals(other.outputFormats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((((this.edge.hashCode() ^ 1000003) * 1000003) ^ this.postviewEdge.hashCode()) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormats.hashCode();
    }

    @Override
    public final String toString() {
        return "In{edge=" + this.edge + ", postviewEdge=" + this.postviewEdge + ", inputFormat=" + this.inputFormat + ", outputFormats=" + this.outputFormats + "}";
    }
}
