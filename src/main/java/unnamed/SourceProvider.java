package unnamed;

/**
 * The sleep comparison screen's record state (SleepCompareContent's recordState); SourceWrapper2 is the state with
 * the comparison loaded.
 */
public interface SourceProvider {
}
