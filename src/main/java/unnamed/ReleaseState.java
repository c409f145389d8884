/*
 * Five release states, with ordinals 0 to 4 from CURRENT to UNPUBLISHED.
 */
package unnamed;

public enum ReleaseState {
    CURRENT,
    OPTIONAL,
    REQUIRED,
    INCOMPATIBLE,
    UNPUBLISHED
}
