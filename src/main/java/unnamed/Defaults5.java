/*
 * Holds a zero default index; class setup also builds a discarded IndexHolder(0).
 */
package unnamed;

public abstract class Defaults5 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new IndexHolder(0);
    }
}
