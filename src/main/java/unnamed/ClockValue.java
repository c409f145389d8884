package unnamed;

/** The base that the decompiler gave ElapsedMillis; it reads or overrides nothing of it. */
public abstract class ClockValue {
}
