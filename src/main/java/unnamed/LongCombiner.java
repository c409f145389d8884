/*
 * Single-method contract merging a long key into a long target.
 */
package unnamed;

public interface LongCombiner {

    long combine(long target, long key);
}
