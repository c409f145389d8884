package unnamed;

/**
 * What a {@link ModifierFactory} makes a modifier of. Written as a marker: no file reads a member of it.
 */
public interface ModifierSpec {
}
