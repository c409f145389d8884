/*
 * Indexed provider interface whose only method with a body is c, which returns null by default.
 */
package unnamed;

public interface aq4 {
    int a();

    Object b(int index);

    default Object c(int index) {
        return null;
    }

    void d(int index, Object key, Composer composer, int changed);

    int e(Object key);
}
