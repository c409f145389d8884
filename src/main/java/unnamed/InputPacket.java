/*
 * A value object pairing a capture processing request with an image proxy. Equality and hashing
 * compare both parts.
 */
package unnamed;

public final class InputPacket {
    public final CaptureProcessingRequest processingRequest;
    public final ImageProxy imageProxy;

    public InputPacket(CaptureProcessingRequest processingRequest, ImageProxy imageProxy) {
        // Only processingRequest is rejected when null. imageProxy is accepted as given, yet
        // equals and hashCode call methods on it directly.
        if (processingRequest == null) {
            NullChecks.throwNullPointer("Null processingRequest");
            throw null;
        }
        this.processingRequest = processingRequest;
        this.imageProxy = imageProxy;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InputPacket) {
            InputPacket inputFrame = (InputPacket) o;
            if (this.processingRequest.equals(inputFrame.processingRequest) && this.imageProxy.equals(inputFrame.imageProxy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built as follows: start at 1, multiply by 1000003, XOR the request hash,
        // multiply by 1000003 again, then XOR the image hash.
        return (((1 * 1000003) ^ this.processingRequest.hashCode()) * 1000003) ^ this.imageProxy.hashCode();
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + this.processingRequest + ", imageProxy=" + this.imageProxy + "}";
    }
}
