package unnamed;

/** A history's load state; `ReadyState3` holds the loaded records. */
public interface GuideTextValue {
}
