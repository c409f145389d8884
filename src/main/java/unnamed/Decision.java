package unnamed;

/**
 * A user's answer to a report memory card's review: the fact applies, has changed, is not known,
 * or is skipped (the card lists the answers it offers in its tags).
 */
public enum Decision {
    APPLIES,
    CHANGED,
    UNKNOWN,
    SKIP
}
