package unnamed;

/**
 * An {@link UnsupportedOperationException} that is thrown when a value is missing.
 */
public final class MissingValueException extends UnsupportedOperationException {
    /**
     * Kept public so code that catches this exception can tell which value was missing.
     */
    public final NamedVersion missingValue;

    /**
     * Creates a new instance of {@code MissingValueException}.
     *
     * @param missingValue The value.
     */
    public MissingValueException(final NamedVersion missingValue) {
        this.missingValue = missingValue;
    }

    @Override
    public final String getMessage() {
        // Built on every call; a null missingValue reads as "Missing null".
        return "Missing " + missingValue;
    }
}
