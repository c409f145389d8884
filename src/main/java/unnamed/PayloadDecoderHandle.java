/*
 * Built from a PayloadDecoder; it declares no fields or methods of its own.
 */
package unnamed;

public final class PayloadDecoderHandle {
    public PayloadDecoderHandle(PayloadDecoder payloadDecoder) {
    }
}
