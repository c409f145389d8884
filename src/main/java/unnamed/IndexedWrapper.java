/*
 * Adds nothing to Producer; its constructor only passes the int argument through.
 */
package unnamed;

public final class IndexedWrapper extends Producer {
    public IndexedWrapper(int i) {
        super(i);
    }
}
