/*
 * Names four states for sample records, from none to unsummarized.
 */
package unnamed;

public enum SampleRecordState {
    NO_RECORD,
    REPORTED_SAMPLES,
    PARTIAL_REPORTED_SAMPLES,
    UNSUMMARIZED_RECORDS;

    SampleRecordState() {
    }
}
