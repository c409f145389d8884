/*
 * Exception for a refused membership operation that carries its kind, status and flow. The message
 * names the operation and kind, and a null operation or errCode throws NullPointerException.
 */
package unnamed;

public final class MembershipRefusalException extends Exception {
    public final int kind;
    public final int status;
    public final MembershipFlow flowType;

    public MembershipRefusalException(AccessOperation operation, int kind, int status, MembershipFlow flowType, String errCode) {
        super("Membership refusal: operation=" + operation + " code=" + kind);
        operation.getClass();
        errCode.getClass();
        this.kind = kind;
        this.status = status;
        this.flowType = flowType;
    }
}
