/*
 * Two-valued choice between included and excluded.
 */
package unnamed;

public enum InclusionMode {
    INCLUDED,
    EXCLUDED
}
