/*
 * Runtime exception whose message is a status name, a colon and a space, then str. The name comes
 * from describe, which looks up entry i of the array that IntEnums.entries(18) returns.
 */
package unnamed;

public final class StatusException extends RuntimeException {
    public StatusException(int i, String str) {
        // describe is static and runs inside the super argument, before any instance field exists,
        // and i must be a valid index into that array. Example: if the entry at i is 5, str
        // "timeout" yields "deadline exceeded: timeout".
        super(describe(i) + ": " + str);
        int status = IntEnums.entries(18)[i];
    }

    /**
     * Maps entries 1–18 of IntEnums.entries(18)[i] to lowercase names. Any other value reaches throw null,
     * which raises NullPointerException.
     */
    private static String describe(int i) {
        switch (IntEnums.entries(18)[i]) {
            case 1:
                return "ok";
            case 2:
                return "canceled";
            case 3:
                return "unknown";
            case 4:
                return "invalid argument";
            case 5:
                return "deadline exceeded";
            case 6:
                return "not found";
            case 7:
                return "already exists";
            case 8:
                return "permission denied";
            case 9:
                return "resource exhausted";
            case 10:
                return "failed precondition";
            case 11:
                return "aborted";
            case 12:
                return "out of range";
            case 13:
                return "unimplemented";
            case 14:
                return "internal";
            case 15:
                return "unavailable";
            case 16:
                return "data loss";
            case 17:
                return "unauthenticated";
            case 18:
                return "i/o exception";
            default:
                throw null;
        }
    }
}
