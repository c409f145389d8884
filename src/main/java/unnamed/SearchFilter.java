package unnamed;

/**
 * A message category, as the inbox's tabs list them after "all" (MessageInboxKt.messageCategories):
 * system notices, service messages, interactions. A null filter is every category.
 */
public enum SearchFilter {
    SYSTEM,
    SERVICE,
    INTERACTION
}
