package unnamed;

/**
 * A workout step's target (HeartRateTarget, CadenceTarget, AmrapTarget).
 */
public abstract class TargetBase {
}
