/*
 * Keeps two JSON objects and a step counter for ArkResponsesClient.sync between suspensions. On
 * resume it stores the result, sets the sign bit of step and calls sync again with null arguments
 * and this object.
 */
package unnamed;

public final class SyncContinuation3 extends Continuation3 {

    public final ArkResponsesClient owner;
    public Object result;
    public int step;
    public JsonObject first;
    public JsonObject second;

    public SyncContinuation3(ArkResponsesClient client, Continuation3 completion) {
        super(completion);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int flags = this.step;
        this.step = flags | Integer.MIN_VALUE;
        ArkResponsesClient owner = this.owner;
        return owner.sync(null, null, null, this);
    }
}
