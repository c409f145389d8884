/*
 * Chains encoding steps through parent links, each node adding its own header and data bits to its
 * parent's total.
 */
package unnamed;

/**
 * A step of the encoding path; {@code size} is the total number of bits up to and including this step.
 */
public final class EncodedSizeNode {
    public final EncodingMode type;
    public final int start;
    public final int depth;
    public final int length;
    public final EncodedSizeNode parent;
    public final int size;

    public EncodedSizeNode(ContextRequest request, EncodingMode rtType, int start, int depth, int length, EncodedSizeNode parent, SymbolVersion ct) {
        this.type = rtType;
        this.start = start;
        this.depth = rtType != EncodingMode.BYTE && parent != null ? parent.depth : depth;
        this.length = length;
        this.parent = parent;
        int total = parent != null ? parent.size : 0;
        boolean newSegment = (rtType == EncodingMode.BYTE && parent == null && this.depth != 0) || (parent != null && this.depth != parent.depth);
        if (parent == null || rtType != parent.type || newSegment) {
            // A header of the character-count bits plus 4 is charged when a segment starts: no
            // parent, a change of type or a change of depth.
            total += rtType.getCharacterCountBits(ct) + 4;
        }

        int ordinal = rtType.ordinal();
        // By ordinal: 1 costs 4, 7 or 10 bits; 2 costs 6 or 11; 4 costs 8 per encoded byte, plus
        // 12 on a new segment; 6 costs 13.
        total = total + (ordinal == 1 ? (length == 1 ? 4 : (length == 2 ? 7 : 10)) : (ordinal == 2 ? (length == 1 ? 6 : 11) : (ordinal == 4 ? ((String) request.text).substring(start, length + start).getBytes(((EncoderSet) request.encoderSet).encoders[depth].charset()).length * 8 + (newSegment ? 12 : 0) : (ordinal == 6 ? 13 : 0))));
        this.size = total;
    }
}
