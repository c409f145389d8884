package unnamed;

/**
 * The base of BaseHealthTask; its callers use no member of it.
 */
public abstract class BaseNode {
}
