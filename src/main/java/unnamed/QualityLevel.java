package unnamed;

/** The PPG colour channel that a heart-rate estimate comes from (HeartRateAnalyzer: A red, B green). */
public enum QualityLevel {
    RED,
    GREEN
}
