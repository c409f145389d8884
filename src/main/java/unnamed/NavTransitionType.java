/*
 * Four kinds of navigation transition: none, push, pop and switch.
 */
package unnamed;

public enum NavTransitionType {
    NONE,
    PUSH,
    POP,
    SWITCH
}
