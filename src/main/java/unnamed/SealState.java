/*
 * Six constants; ordinals follow declaration order, from SAVING at 0 to UNSEALED at 5.
 */
package unnamed;

public enum SealState
{
    SAVING, 
    KEPT, 
    NOT_SIGNED_IN, 
    UNREADABLE, 
    FAILED, 
    UNSEALED;
}
