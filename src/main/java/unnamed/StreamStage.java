/*
 * Four stream stages in order: started, frame info, results, complete.
 */
package unnamed;

public enum StreamStage {
    STARTED,
    FRAME_INFO_COMPLETE,
    STREAM_RESULTS_COMPLETE,
    COMPLETE;

    private StreamStage() {
    }
}
