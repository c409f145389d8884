/*
 * Stateless singleton target whose string form names only the class.
 */
package unnamed;

public final class AmrapTarget extends TargetBase {
    public static final AmrapTarget INSTANCE = new AmrapTarget();

    @Override
    public final String toString() {
        return "AmrapTarget()";
    }
}
