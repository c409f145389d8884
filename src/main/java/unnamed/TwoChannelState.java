/*
 * Extends HealthRecordParser with two separate OperationBuffer instances, created with each
 * object.
 */
package unnamed;

public final class TwoChannelState extends HealthRecordParser {
    public final OperationBuffer channelA = new OperationBuffer();
    public final OperationBuffer channelB = new OperationBuffer();
}
