/*
 * Wraps a given map as a DataNode, storing that same map reference as its entries.
 */
package unnamed;

import java.util.Map;

public final class DataMap implements DataNode {
    public final Map entries;

    public DataMap(Map map) {
        this.entries = map;
    }

}
