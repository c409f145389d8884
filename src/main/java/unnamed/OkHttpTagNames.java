/*
 * Holds a process-wide listener set and a read-only map from class and package names to label
 * strings, both built once when the class loads.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class OkHttpTagNames {

    /**
     * The copy-on-write set lets readers iterate while others add or remove entries.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public static final Map tagNames;

    static {
        Map mutableMap = new LinkedHashMap<>();
        Package pkg = HttpClient.class.getPackage();
        // getPackage can return null, and in that case no package entry is added.
        String name = pkg != null ? pkg.getName() : null;
        if (name != null) {
            mutableMap.put(name, "OkHttp");
        }
        mutableMap.put(HttpClient.class.getName(), "");
        mutableMap.put(HttpProtocol.class.getName(), "");
        mutableMap.put(ClientConfig.class.getName(), "okhttp.TaskRunner");
        mutableMap.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        // Published through MapLookup.readOnlyCopy; the source map keeps insertion order.
        tagNames = MapLookup.readOnlyCopy(mutableMap);
    }
}
