package unnamed;

public abstract class RequestValidator {
    /**
     * Requires anchored 8-4-4-4-12 hex groups in either case, so braces or surrounding whitespace
     * fail the match.
     */
    public static final RegexWrapper UUID_PATTERN = new RegexWrapper("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");

    /**
     * Always throws InvalidServerResponseException through sneakyThrow, so callers need no throws
     * clause.
     */
    public static final void throwUnchecked() {
        try {
            throw new InvalidServerResponseException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final JsonRecord requireObject(JsonElement2 element) {
        // Any element that is not JsonRecord, null included, ends in throwUndeclared.
        JsonRecord object = element instanceof JsonRecord ? ((JsonRecord)element) : null;
        if(object != null) {
            return object;
        }
        ThrowHelpers.throwUndeclared();
        return null;
    }

    public static final String requireStringValue(JsonElement2 element) {
        JsonPrimitive primitive = element instanceof JsonPrimitive ? ((JsonPrimitive)element) : null;
        // Only a JsonPrimitive whose a holds a String passes, and a null from q() also throws.
        if(primitive != null && !(primitive.a instanceof String)) {
            primitive = null;
        }
        if(!(primitive == null)) {
            String s = primitive.q();
            if(s != null) {
                return s;
            }
        }
        ThrowHelpers.throwUndeclared();
        return null;
    }

    public static final void requireUuid(String s) {
        // Forces a NullPointerException on null before matching.
        s.getClass();
        if(!RequestValidator.UUID_PATTERN.matches3(s)) {
            Preconditions2.fail("Not a UUID");
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
