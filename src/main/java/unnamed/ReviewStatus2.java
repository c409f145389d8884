package unnamed;

/**
 * The state of a community operation (a post sent for review): the two states HealthRepository
 * names, an operation still under review and one the server does not know. No file names the
 * others, so an answer with another state reads as null (which DataRepository refuses).
 */
public enum ReviewStatus2 {
    PENDING,
    NOT_FOUND
}
