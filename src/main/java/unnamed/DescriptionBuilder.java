/*
 * Builds a field description by calling decodeAll on the wrapped decoder, cast to DecoderState,
 * with the value 5 and a fresh StringBuilder.
 */
package unnamed;

public final class DescriptionBuilder extends FieldDecoder {
    public DescriptionBuilder(BitVector bits) {
        super(bits);
    }

    @Override // unnamed.FieldDecoder
    public final String getDescription() throws LightweightException, NotFoundException {
        return ((DecoderState) this.decoder).decodeAll(5, new StringBuilder());
    }
}
