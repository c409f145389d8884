/*
 * Functional interface that maps four int arguments to a single int result.
 */
package unnamed;

public interface IntQuadFunction {

    public int apply2(int a, int b, int c, int d);
}
