/*
 * Single-method interface that maps one key object to a result.
 */
package unnamed;

public interface Mapper {
    Object map(Object key);
}
