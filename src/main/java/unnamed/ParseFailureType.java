/*
 * Lists the kinds of failure a parse can report, ending with UNKNOWN.
 */
package unnamed;

public enum ParseFailureType {
    PARSE,
    FIELD,
    SUPPORT,
    EXACT_KEYS,
    ARRAY,
    STRING,
    NULLABLE,
    STRINGS,
    REFS,
    FINDING_METADATA,
    RESPONSE,
    OUTPUT_LIMIT,
    UNKNOWN;

    ParseFailureType() {
    }
}
