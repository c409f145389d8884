package unnamed;

/**
 * A pending record: Appeal (a community appeal to send) is one; callers only pass it on.
 */
public interface RecordRef {
}
