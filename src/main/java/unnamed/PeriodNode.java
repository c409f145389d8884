package unnamed;

/** The node that a NamedPeriod is linked to; no file reads a member of it. */
public interface PeriodNode {
}
