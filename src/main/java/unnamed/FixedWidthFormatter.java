/*
 * Base for formatters that read a numeric field from the decoder's bit vector and append it in
 * fixed width. Subclasses provide appendField, which writes text from the raw value, and
 * toFieldValue, which gives the number that is printed.
 */
package unnamed;

public abstract class FixedWidthFormatter extends InternalAccess {
    public FixedWidthFormatter(final BitVector bitVector) {
        super(bitVector);
    }

    public abstract void appendField(final int value, final StringBuilder builder);

    public final void appendPadded(final StringBuilder sb, final int position, final int width) {
        // Reads width bits starting at position; the raw value goes to appendField, and its mapped
        // form is what gets printed.
        final int encoded = DecoderState.extractNumeric(position, width, (BitVector)((DecoderState)super.decoder).bits);
        this.appendField(encoded, sb);
        final int fieldValue = this.toFieldValue(encoded);
        int divisor = 100000;
        // left-pads the value with zeros to six digits
        for (int i = 0; i < 5; ++i) {
            if (fieldValue / divisor == 0) {
                sb.append('0');
            }
            divisor /= 10;
        }
        sb.append(fieldValue);
    }

    public abstract int toFieldValue(final int value);
}
