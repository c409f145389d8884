/*
 * Collects interval items into b, which e returns; the constructor hands the new scope to init,
 * which adds items through calls such as k.
 */
package unnamed;

public final class sr4 extends cf0 {
    public final ki b = new ki(10);
    /**
     * Declared after b so that b is already set when rva receives it.
     */
    public final rva c = new rva(b);

    /**
     * Field initializers run before init.g(this), so the callback sees both b and c set.
     */
    public sr4(nx2 init) {
        init.g(this);
    }

    // Adds a single item with a fixed key to the interval list
    public static void k(sr4 scope, String key, ComposableLambda10 content) {
        p16 contentType = p16.s;
        r34 keyFactory = new r34(10, key);
        mp4 indexFactory = new mp4(1);
        r34 typeFactory = new r34(13, contentType);
        ro4 itemContent = new ro4(content, 1);
        ComposableLambda10 composableItem = new ComposableLambda10(1062451479, true, itemContent);
        scope.b.a(1, new rr4(keyFactory, indexFactory, typeFactory, composableItem));
    }

    @Override
    public final ki e() {
        return b;
    }
}
