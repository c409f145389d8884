/*
 * Two loop modes, Restart and Reverse, with no fields or methods.
 */
package unnamed;

public enum LoopMode {
   Restart,
   Reverse;
}
