/*
 * Labels a claim as a fact, a change, a guess or unknown.
 */
package unnamed;

public enum ClaimKind {
    FACT,
    CHANGE,
    GUESS,
    UNKNOWN
}
