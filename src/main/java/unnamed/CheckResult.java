/*
 * Three outcomes of a check: not applicable, passed or failed.
 */
package unnamed;

public enum CheckResult {
    NOT_APPLICABLE,
    PASSED,
    FAILED
}
