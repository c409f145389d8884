/*
 * Consumes InputPacket objects for a ProcessingNode. When the packet request's g.g is true, the
 * image proxy is closed and nothing runs; otherwise a ProcessingTask goes to owner.a.execute. Mode
 * 0 queues task type 1 silently, and other modes log a postview warning first and queue task type
 * 0.
 */
package unnamed;

public final class ProcessingNodeConsumer implements Consumer2 {
    public final int mode;
    public final ProcessingNode owner;

    public ProcessingNodeConsumer(final ProcessingNode arg, int type) {
        super();
        this.mode = type;
        this.owner = arg;
    }

    @Override
    public final void accept(Object obj) {
        InputPacket inputPacket = (InputPacket) obj;
        switch (mode) {
            case 0:
                if (inputPacket.processingRequest.g.g) {
                    // The image is closed here because no ProcessingTask is created to take it.
                    inputPacket.imageProxy.close();
                } else {
                    this.owner.a.execute(new ProcessingTask(this.owner, inputPacket, 1));
                }
                return;
            default:
                if (inputPacket.processingRequest.g.g) {
                    AppLog.warn("ProcessingNode", "The postview image is closed due to request aborted");
                    inputPacket.imageProxy.close();
                } else {
                    this.owner.a.execute(new ProcessingTask(this.owner, inputPacket, 0));
                }
                return;
        }
    }
}
