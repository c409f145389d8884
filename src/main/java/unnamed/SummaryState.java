/*
 * Three summary states as plain constants, with no fields or behavior.
 */
package unnamed;

public enum SummaryState {
   NO_RECORD,
   UNSUMMARIZED_RECORDS,
   PARTIAL_REPORTED;
}
