package unnamed;

/**
 * A field of a backend answer that a mapper (HealthTabMapper, HumanStewardMapper, ...) cannot
 * read: its message names the field. It is the mappers' contract violation, checked, so that each
 * caller decides whether a part it cannot read fails the whole answer or is left out.
 */
public final class InvalidFieldException extends ContractViolationException {
    public InvalidFieldException(String message) {
        super(message);
    }
}
