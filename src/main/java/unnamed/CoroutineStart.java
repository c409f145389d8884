/*
 * Four start-mode constants whose ordinals follow declaration order, starting at zero.
 */
package unnamed;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;
}
