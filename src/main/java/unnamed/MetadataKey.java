/*
 * A named key whose value type is given by a ClassReference.
 */
package unnamed;

import java.util.HashMap;

public final class MetadataKey {

    public static final HashMap registry = new HashMap();
    public final String name;
    public final ClassReference keyType;

    public MetadataKey(ClassReference cls, String str) {
        this.name = str;
        this.keyType = cls;
    }

    @Override
    public final String toString() {
        // For example, the name "x" gives "Metadata.Key(x)".
        return "Metadata.Key(" + this.name + ")";
    }
}
