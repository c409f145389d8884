/*
 * An immutable value that holds a primary and a secondary SurfaceEdge plus a list of output
 * configs, with equality, hashing and a text form that cover all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SurfaceInConfig {
    public final SurfaceEdge primarySurfaceEdge;
    public final SurfaceEdge secondarySurfaceEdge;
    public final ArrayList outConfigs;

    public SurfaceInConfig(SurfaceEdge inputSurfaceRequest, SurfaceEdge surfaceEdge, ArrayList arrayList) {
        // Both edges are required: a null edge goes to Fail.throwNullPointer with a message, and
        // the throw null after it ends the path in case that call returns.
        if (inputSurfaceRequest == null) {
            Fail.throwNullPointer("Null primarySurfaceEdge");
            throw null;
        }
        this.primarySurfaceEdge = inputSurfaceRequest;
        if (surfaceEdge == null) {
            Fail.throwNullPointer("Null secondarySurfaceEdge");
            throw null;
        }
        this.secondarySurfaceEdge = surfaceEdge;
        this.outConfigs = arrayList;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceInConfig) {
            SurfaceInConfig other = (SurfaceInConfig) obj;
            if (this.primarySurfaceEdge.equals(other.primarySurfaceEdge) && this.secondarySurfaceEdge.equals(other.secondarySurfaceEdge) && this.outConfigs.equals(other.outConfigs)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each step xors in one field's hash and multiplies by 1000003, so the fields combine in
        // order, and objects equal under equals above get equal hashes.
        return ((((this.primarySurfaceEdge.hashCode() ^ 1000003) * 1000003) ^ this.secondarySurfaceEdge.hashCode()) * 1000003) ^ this.outConfigs.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "In{primarySurfaceEdge=" + String.valueOf(this.primarySurfaceEdge) + ", secondarySurfaceEdge=" + String.valueOf(this.secondarySurfaceEdge) + ", outConfigs=" + String.valueOf(this.outConfigs) + "}";
    }
}
