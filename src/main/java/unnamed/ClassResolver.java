/*
 * Declares a Class check, supports, and a lookup from a Class to its ClassInfo.
 */
package unnamed;

public interface ClassResolver {
    ClassInfo resolve(Class type);

    boolean supports(Class type);
}
