package unnamed;

/**
 * The base of AbstractSupport; its callers use no member of it.
 */
public abstract class SupportBase {
}
