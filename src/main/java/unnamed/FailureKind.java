/*
 * Lists six failure categories a caller can report.
 */
package unnamed;

public enum FailureKind {
    REQUIREMENT,
    JSON_SYNTAX,
    JSON_SHAPE,
    MISSING_FIELD,
    OUTPUT_LIMIT,
    OTHER
}
