/*
 * Holds a named audio-capture setting pair: a version string and a minimum zero-run length in
 * samples. The constructor rejects non-positive run lengths. A fixed gap slack of 200 is reported
 * by toString and mixed into hashCode, but it is not a field and equals does not compare it.
 */
package unnamed;

public final class AudioCapturePolicy {
    /**
     * Shared default policy; the run length must stay positive or class initialization fails in
     * the constructor check.
     */
    public static final AudioCapturePolicy DEFAULT = new AudioCapturePolicy("phone-sleep-audio-candidate-1", 1600);
    public final String version;
    public final int minZeroRunSamples;

    public AudioCapturePolicy(String version, int minZeroRunSamples) {
        this.version = version;
        this.minZeroRunSamples = minZeroRunSamples;
        // A run length of zero or less is reported through Logger2.fail, and construction then
        // aborts by throwing.
        if (minZeroRunSamples <= 0) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof AudioCapturePolicy)
                && version.equals(((AudioCapturePolicy) other).version)
                && minZeroRunSamples == ((AudioCapturePolicy) other).minZeroRunSamples);
    }

    public int hashCode() {
        // The constant 200 matches the gapSlackMs shown by toString, so every instance's hash
        // includes the same offset.
        return CommonUtils.hashCombine(minZeroRunSamples, version.hashCode() * 31, 31)
                + Long.hashCode(200L);
    }

    public String toString() {
        return "AudioCapturePolicy(version=" + version + ", minZeroRunSamples=" + minZeroRunSamples + ", gapSlackMs=200)";
    }
}
