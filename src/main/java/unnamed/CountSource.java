/*
 * Extends ActionDelegate2 with a single integer count getter.
 */
package unnamed;

public interface CountSource extends ActionDelegate2 {
    int getCount();
}
