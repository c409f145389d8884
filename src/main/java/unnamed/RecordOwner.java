package unnamed;

/** The owner that a LifecycleRecord names; no file reads a member of it. */
public interface RecordOwner {
}
