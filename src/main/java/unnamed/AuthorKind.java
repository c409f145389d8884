/*
 * Three constants, ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum AuthorKind {
    SELF,
    OTHER,
    UNKNOWN
}
