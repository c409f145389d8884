/*
 * Keeps the payload, cursor, headers, response and request id of one loadSnapshot run between
 * resumptions, chained to the completion continuation passed in.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Resume state for RegistrationService.loadSnapshot. */
public final class RequestContinuation3 extends Continuation3 {
  public Object input;
  public int stateBits;
  public final RegistrationService owner;
  public ListPair payload;
  public String cursor;
  public LinkedHashMap headers;
  public SuspendFunction1 response;
  public String requestId;

  public RequestContinuation3(RegistrationService owner, Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.stateBits |= Integer.MIN_VALUE;
    // After the top bit of stateBits is set, loadSnapshot is entered again with null for its first
    // two parameters and this object last.
    return owner.loadSnapshot(null, null, this);
  }
}
