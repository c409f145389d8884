/*
 * Collects list sections as intervals in a DownloadSource, each pairing an item count with key,
 * content-type and content factories. The constructor runs the builder lambda against this scope,
 * so add calls made inside it land in intervals, which e() exposes.
 */
package unnamed;

public final class HomeSectionScope extends BaseController {

    public final DownloadSource intervals = new DownloadSource(10);

    public HomeSectionScope(nx2 content) {
        content.g(this);
    }

    /**
     * A set bit 1 in defaults discards key; without a key no key factory is attached, and each
     * call adds a single item.
     */
    public static void addItem(HomeSectionScope scope, String key, cy2 content, int defaults) {
        r34 noKey = null;
        if ((defaults & 1) != 0) {
            key = null;
        }
        DownloadSource intervals = scope.intervals;
        r34 keyFactory = key != null ? new r34(10, key) : noKey;
        mp4 contentType = new mp4(1);
        gj wrapped = new gj(2, content);
        ComposableLambda10 itemContent = new ComposableLambda10(-857469575, true, wrapped);
        intervals.a(1, new yq4(keyFactory, contentType, itemContent));
    }

    public static void addItems(HomeSectionScope scope, int count, ComposableLambda10 itemContent) {
        // Every item in the interval gets the content type from ak.k and no key factory.
        scope.addInterval(count, null, ak.k, itemContent);
    }

    @Override
    public final DownloadSource e() {
        return intervals;
    }

    public final void addInterval(int count, nx2 key, nx2 contentType, ComposableLambda10 itemContent) {
        yq4 interval = new yq4(key, contentType, itemContent);
        intervals.a(count, interval);
    }
}
