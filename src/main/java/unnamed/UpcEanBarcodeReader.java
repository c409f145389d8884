/*
 * Row reader for four UPC/EAN symbologies chosen by variant: 0 reads EAN-13, 1 UPC-E, 2 EAN-8 and
 * 3 UPC-A. Variants 0 to 2 decode digits themselves with a four-slot counter array kept in
 * delegate and reused on every call. Variant 3 wraps an EAN-13 reader and turns each of its
 * results into UPC-A by dropping a leading zero. Each overridden method switches on variant and
 * otherwise falls back to the base reader.
 */
package unnamed;

import java.util.Map;

public final class UpcEanBarcodeReader extends BarcodeRowReader {
    /**
     * Indexed by the leading EAN-13 digit; decodeMiddle matches the six-bit parity pattern of the
     * left half against these entries.
     */
    public static final int[] FIRST_DIGIT_ENCODINGS = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    /**
     * End guard that decodeEnd searches for in UPC-E mode: six widths of 1.
     */
    public static final int[] ALL_ONES = {1, 1, 1, 1, 1, 1};
    /**
     * The row index gives the UPC-E number system digit and the column index the check digit, both
     * recovered by parity matching in decodeMiddle.
     */
    public static final int[][] NUMSYS_AND_CHECK_DIGIT_PATTERNS = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    public final int variant;
    /**
     * An int[4] counter array for every variant except 3, where it is an EAN-13 reader.
     */
    public final Object delegate;

    public UpcEanBarcodeReader(int i) {
        super();
        this.variant = i;
        switch (i) {
            case 1:
                this.delegate = new int[4];
                return;
            case 2:
                this.delegate = new int[4];
                return;
            case 3:
                this.delegate = new UpcEanBarcodeReader(0);
                return;
            default:
                this.delegate = new int[4];
                return;
        }
    }

    /**
     * A UPC-A code is an EAN-13 code whose first digit is 0. "0012345678905" becomes
     * "012345678905", keeping result.c, with format UPC_A; any metadata map is handed to
     * result2.a. Any other first digit throws, and empty text fails at charAt(0).
     */
    public static Result convertToUpcA(Result result) throws LightweightException {
        String str = result.a;
        if (str.charAt(0) == '0') {
            Result result2 = new Result(str.substring(1), null, result.c, BarcodeFormat.UPC_A);
            Map map = result.e;
            if (map != null) {
                result2.a(map);
                return result2;
            }
            return result2;
        }
        throw LightweightException.obtain();
    }

    @Override // unnamed.BarcodeRowReader
    public Result decode(MultiModeHelper multiModeHelper, Map map) throws LightweightException, NotFoundException {
        switch (this.variant) {
            case 3:
                // The inner reader does the full EAN-13 decode and only the conversion is added,
                // so EAN-13 codes not starting with 0 are rejected.
                return convertToUpcA(((UpcEanBarcodeReader) this.delegate).decode(multiModeHelper, map));
            default:
                return super.decode(multiModeHelper, map);
        }
    }

    @Override // unnamed.BarcodeRowReader
    public Result decodeRow(int i, BitVector bitVector, Map map) throws ChecksumMismatchException, LightweightException, NotFoundException {
        switch (this.variant) {
            case 3:
                return convertToUpcA(((UpcEanBarcodeReader) this.delegate).decodeRow(i, bitVector, map));
            default:
                return super.decodeRow(i, bitVector, map);
        }
    }

    @Override // unnamed.BarcodeRowReader
    public final BarcodeFormat getFormat() {
        switch (this.variant) {
            case 0:
                return BarcodeFormat.EAN_13;
            case 1:
                return BarcodeFormat.UPC_E;
            case 2:
                return BarcodeFormat.EAN_8;
            default:
                return BarcodeFormat.UPC_A;
        }
    }

    @Override // unnamed.BarcodeRowReader
    public boolean verifyChecksum(String str) throws LightweightException {
        switch (this.variant) {
            case 1:
                // Expand the UPC-E digits to their UPC-A form before checking
                char[] cArr = new char[6];
                // Needs at least 7 characters: the number system at index 0 and six digits at 1 to
                // 6; index 7, when present, is appended as the check digit.
                str.getChars(1, 7, cArr, 0);
                StringBuilder sb = new StringBuilder(12);
                sb.append(str.charAt(0));
                char c = cArr[5];
                // Example: "01234505" has digits 123450 and last digit '0', giving 0 + 12 + 0 +
                // 0000 + 345 + check 5 = "012000003455".
                switch (c) {
                    case '0':
                    case '1':
                    case '2':
                        sb.append(cArr, 0, 2);
                        sb.append(c);
                        sb.append("0000");
                        sb.append(cArr, 2, 3);
                        break;
                    case '3':
                        sb.append(cArr, 0, 3);
                        sb.append("00000");
                        sb.append(cArr, 3, 2);
                        break;
                    case '4':
                        sb.append(cArr, 0, 4);
                        sb.append("00000");
                        sb.append(cArr[4]);
                        break;
                    default:
                        sb.append(cArr, 0, 5);
                        sb.append("0000");
                        sb.append(c);
                        break;
                }
                if (str.length() >= 8) {
                    sb.append(str.charAt(7));
                }
                return super.verifyChecksum(sb.toString());
            default:
                return super.verifyChecksum(str);
        }
    }

    @Override // unnamed.BarcodeRowReader
    public int[] decodeEnd(BitVector bitVector, int i) throws NotFoundException {
        switch (this.variant) {
            case 1:
                // UPC-E has no middle guard, so the end is found by searching for ALL_ONES with a
                // fresh six-counter array.
                return BarcodeRowReader.findGuardPattern(bitVector, i, true, ALL_ONES, new int[6]);
            default:
                return super.decodeEnd(bitVector, i);
        }
    }

    @Override // unnamed.BarcodeRowReader
    public final int decodeMiddle(BitVector bitVector, int[] iArr, StringBuilder sb) throws NotFoundException {
        int i = this.variant;
        int[][] lAndGPatterns = BarcodeRowReader.L_AND_G_PATTERNS;
        int[] middlePattern = BarcodeRowReader.MIDDLE_PATTERN;
        int[][] lPatterns = BarcodeRowReader.L_PATTERNS;
        Object obj = this.delegate;
        switch (i) {
            case 0: {
                int[] counters = (int[]) obj;
                // The shared counters are zeroed first; the values decodeDigit leaves in them are
                // summed to move offset past each digit.
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int size = bitVector.size;
                int offset = iArr[1];
                int parities = 0;
                // Stops early if offset reaches the row size, leaving fewer than six digits in sb.
                for (int x = 0; x < 6 && offset < size; x++) {
                    int digit = BarcodeRowReader.decodeDigit(bitVector, counters, offset, lAndGPatterns);
                    sb.append((char) (digit % 10 + 48));
                    for (int counter : counters) {
                        offset += counter;
                    }
                    // A value of 10 or more marks G parity, and the digit is value % 10; position
                    // x sets bit 5 - x, so the first digit is the highest bit.
                    if (digit >= 10) {
                        parities |= 1 << 5 - x;
                    }
                }
                for (int x = 0; x < 10; x++) {
                    // Example: G parity at positions 2, 4 and 5 sets bits 3, 1 and 0, giving 11;
                    // that matches index 1, so '1' goes in front.
                    if (parities == FIRST_DIGIT_ENCODINGS[x]) {
                        x += 48;
                        sb.insert(0, (char) x);
                        // The right half starts after the middle guard and uses only L patterns;
                        // the return value is the offset after the sixth right digit.
                        int rowOffset = BarcodeRowReader.findGuardPattern(bitVector, offset, true, middlePattern, new int[5])[1];
                        for (int y = 0; y < 6 && rowOffset < size; y++) {
                            sb.append((char) (BarcodeRowReader.decodeDigit(bitVector, counters, rowOffset, lPatterns) + 48));
                            for (int counter : counters) {
                                rowOffset += counter;
                            }
                        }
                        return rowOffset;
                    }
                }
                // No entry matched the parity pattern.
                throw NotFoundException.a();
            }
            case 1: {
                int[] counters = (int[]) obj;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int size = bitVector.size;
                int offset = iArr[1];
                int parities = 0;
                for (int x = 0; x < 6 && offset < size; x++) {
                    int digit = BarcodeRowReader.decodeDigit(bitVector, counters, offset, lAndGPatterns);
                    sb.append((char) (digit % 10 + 48));
                    for (int counter : counters) {
                        offset += counter;
                    }
                    if (digit >= 10) {
                        parities |= 1 << 5 - x;
                    }
                }
                // Row 0 is searched before row 1; the matching row goes in front as the number
                // system and the column is appended as the check digit, so parity 7 (row 1, column
                // 0) gives '1' in front and '0' at the end.
                for (int x = 0; x <= 1; x++) {
                    for (int y = 0; y < 10; y++) {
                        if (parities == NUMSYS_AND_CHECK_DIGIT_PATTERNS[x][y]) {
                            x += 48;
                            sb.insert(0, (char) x);
                            y += 48;
                            sb.append((char) y);
                            return offset;
                        }
                    }
                }
                throw NotFoundException.a();
            }
            case 2: {
                int[] counters = (int[]) obj;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int size = bitVector.size;
                int offset = iArr[1];
                // EAN-8 has four left digits, the middle guard and four right digits, all read
                // with L patterns and no parity step.
                for (int x = 0; x < 4 && offset < size; x++) {
                    sb.append((char) (BarcodeRowReader.decodeDigit(bitVector, counters, offset, lPatterns) + 48));
                    for (int counter : counters) {
                        offset += counter;
                    }
                }
                int rowOffset = BarcodeRowReader.findGuardPattern(bitVector, offset, true, middlePattern, new int[5])[1];
                for (int x = 0; x < 4 && rowOffset < size; x++) {
                    sb.append((char) (BarcodeRowReader.decodeDigit(bitVector, counters, rowOffset, lPatterns) + 48));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                }
                return rowOffset;
            }
            default:
                // Variant 3 reuses the inner EAN-13 reader's middle decoding.
                return ((UpcEanBarcodeReader) obj).decodeMiddle(bitVector, iArr, sb);
        }
    }

    @Override // unnamed.BarcodeRowReader
    public Result decodeRowWithGuard(int i, BitVector bitVector, int[] iArr, Map map) throws ChecksumMismatchException, LightweightException, NotFoundException {
        switch (this.variant) {
            case 3:
                // Same wrapping as decode: the inner reader decodes, then the result is converted.
                return convertToUpcA(((UpcEanBarcodeReader) this.delegate).decodeRowWithGuard(i, bitVector, iArr, map));
            default:
                return super.decodeRowWithGuard(i, bitVector, iArr, map);
        }
    }
}
