package unnamed;

/**
 * RecordValidator's refusal of a community post that breaks the answer's rules: a
 * ContractViolationException (the app's checked error for an answer it cannot accept), thrown
 * undeclared as Kotlin throws it.
 */
public final class PostChecks {
    private PostChecks() {
    }

    public static void undeclaredThrowable() {
        PostChecks.<RuntimeException>sneakyThrow(new ContractViolationException("community post"));
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }
}
