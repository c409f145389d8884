package unnamed;

/**
 * What a ClassResolver resolves a type into; its callers use no member of it.
 */
public interface ClassInfo {
}
