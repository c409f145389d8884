package unnamed;

/**
 * A watch setting of one feature (AutoHeartState, DoNotDisturbMode, ReminderSchedule, ...): kind
 * is the feature it sets; settings of different kinds are not compared.
 */
public abstract class HeartEvent {
    public final WatchFeatureMode kind;

    public HeartEvent(WatchFeatureMode kind) {
        this.kind = kind;
    }
}
