package unnamed;

/**
 * A message category of the notification centre, as the message list filters by it (sent by its
 * name as the list's category; no filter is all categories). The constants are those the message
 * screen's category tabs list (MessageInboxKt.messageCategories), in their order.
 */
public enum SearchFilter {
    SYSTEM,
    SERVICE,
    INTERACTION
}
