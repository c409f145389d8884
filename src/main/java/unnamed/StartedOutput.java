/*
 * Records one started camera output: its frame, timestamp, sequence and output numbers, and the
 * listener that receives it. deliver forwards an output to the listener at most once, guarded by a
 * flag created cleared for each instance. A second deliver throws IllegalStateException instead.
 * equals, hashCode and toString use every field except that flag, so two equal instances can
 * differ in whether they have already delivered.
 */
package unnamed;

public final class StartedOutput {
    /**
     * Kept out of equals, hashCode and toString, so delivery state never affects comparison or
     * printing.
     */
    public final CompletionFlag completedFlag;
    public final boolean isOutOfOrder;
    public final long frameNumber;
    public final long timestamp;
    public final long outputSequence;
    public final long outputNumber;
    public final OutputListener outputListener;

    public StartedOutput(boolean isOutOfOrder, long frameNumber, long timestamp, long outputSequence, long outputNumber, OutputListener outputListener) {
        this.isOutOfOrder = isOutOfOrder;
        this.frameNumber = frameNumber;
        this.timestamp = timestamp;
        this.outputSequence = outputSequence;
        this.outputNumber = outputNumber;
        this.outputListener = outputListener;
        // Every instance starts with the flag cleared; the first deliver sets it.
        this.completedFlag = ComposableHelpersKt.booleanRef(false);
    }

    public final void deliver(Object output, long requestId) {
        // Output is forwarded only by the call that sets the flag. Otherwise deliver throws, with a
        // message naming the output sequence, the frame and the request id.
        if (completedFlag.trySet()) {
            outputListener.onOutput(output);
            return;
        }

        // For example output sequence 3 with request id 7 produces "Output 3 at <frame> for 7 was
        // completed multiple times!".
        StringBuilder sb = new StringBuilder("Output ");
        sb.append(outputSequence);
        sb.append(" at ");
        sb.append(FrameId.formatFrame(frameNumber));
        sb.append(" for ");
        ThrowHelpers.throwIllegalStateFromObject(TextUtils3.appendAndBuild(sb, requestId, " was completed multiple times!"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StartedOutput)) return false;
        StartedOutput that = (StartedOutput) other;
        if (this.isOutOfOrder != that.isOutOfOrder) return false;
        if (this.frameNumber != that.frameNumber) return false;
        if (this.timestamp != that.timestamp) return false;
        if (this.outputSequence != that.outputSequence) return false;
        if (this.outputNumber != that.outputNumber) return false;
        return this.outputListener.equals(that.outputListener);
    }

    @Override
    public int hashCode() {
        // Starts from the boolean's hash times 31, folds in each long field in the same order
        // equals checks them, and adds the listener's hash last.
        int result = Boolean.hashCode(isOutOfOrder) * 31;
        result = CommonHelpers.mixHash(result, 31, frameNumber);
        result = CommonHelpers.mixHash(result, 31, timestamp);
        result = CommonHelpers.mixHash(result, 31, outputSequence);
        result = CommonHelpers.mixHash(result, 31, outputNumber);
        return outputListener.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StartedOutput(isOutOfOrder=");
        sb.append(isOutOfOrder);
        sb.append(", cameraFrameNumber=");
        sb.append(FrameId.formatFrame(frameNumber));
        sb.append(", cameraTimestamp=");
        // The raw timestamp is printed inside a CameraTimestamp(value=...) wrapper, and the frame
        // number goes through the same formatter deliver uses.
        sb.append("CameraTimestamp(value=" + timestamp + ")");
        sb.append(", cameraOutputSequence=");
        sb.append(outputSequence);
        sb.append(", cameraOutputNumber=");
        sb.append(outputNumber);
        sb.append(", outputListener=");
        sb.append(outputListener);
        sb.append(')');
        return sb.toString();
    }
}
