package unnamed;

/** A request's outcome; `Refused` is a refusal with its reason. */
public interface RequestOutcome {
}
