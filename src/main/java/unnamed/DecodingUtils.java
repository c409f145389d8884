/*
 * Turns bit-packed segments into text appended to a StringBuilder, with one method per encoding:
 * numeric, alphanumeric, 8-bit bytes and two 13-bit double-byte forms. Each method reads from a
 * ba0 through c() and h(n) and throws LightweightException when a guard fails or a value is out of
 * range. toAlphanumericChar is the shared lookup for every decoded digit or symbol. The class also
 * maps a watch command to a MeasureKind, and it validates a JSON EXPLAIN output against a frozen
 * report before passing an EXTRACT form to RecordHelper.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DecodingUtils {
    /**
     * The index is the code value: digits at 0 to 9, A to Z at 10 to 35, then space, $, %, *, +,
     * -, ., / and : at 36 to 44, 45 entries in all.
     */
    public static final char[] ALPHANUMERIC_CHARS;

    static {
        ALPHANUMERIC_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', ' ', '$', '%', '*', '+', '-', '.', '/', ':'};
    }

    public static void decodeAlphanumericSegment(ba0 bits, StringBuilder result, int count, boolean fc1InEffect) throws LightweightException {
        // Remembers where this segment's text begins, so the fc1 pass below rewrites only this
        // segment and leaves earlier segments alone.
        int start = result.length();
        while(count > 1) {
            if(bits.c() >= 11) {
                // Two characters share 11 bits as first * 45 + second. For example, 'AB' is 10 *
                // 45 + 11 = 461, split back as 461 / 45 = 10 and 461 % 45 = 11. A value of 2025 or
                // more gives a quotient of 45, and toAlphanumericChar throws.
                int nextTwoCharsBits = bits.h(11);
                result.append(toAlphanumericChar(nextTwoCharsBits / 45));
                result.append(toAlphanumericChar(nextTwoCharsBits % 45));
                count -= 2;
            }
            else {
                throw LightweightException.obtain();
            }
        }
        if(count == 1) {
            if(bits.c() >= 6) {
                // An odd count ends with one 6-bit value, and values 45 to 63 throw in
                // toAlphanumericChar.
                result.append(toAlphanumericChar(bits.h(6)));
            }
            else {
                throw LightweightException.obtain();
            }
        }
        if(fc1InEffect) {
            // "%%" is an escaped percent sign, a single '%' stands for the group separator
            int index = start;
            while(index < result.length()) {
                // 37 is '%'. After a pair collapses, the loop still advances one step, so '%%%'
                // becomes '%' followed by the separator: the first pair collapses, then the
                // remaining last '%' is replaced.
                if(result.charAt(index) == 37) {
                    if(index >= result.length() - 1 || result.charAt(index + 1) != 37) {
                        result.setCharAt(index, '\u001D');
                    }
                    else {
                        result.deleteCharAt(index + 1);
                    }
                }
                ++index;
            }
        }
    }

    public static void decodeByteSegment(ba0 bits, StringBuilder result, int count, CharsetEci currentCharacterSetECI, ArrayList byteSegments, Map hints) throws LightweightException {
        // Each byte costs 8 bits, so count 5 needs a guard value of at least 40. Otherwise the
        // exception at the end is thrown and nothing is appended.
        if(count * 8 <= bits.c()) {
            byte[] readBytes = new byte[count];
            int readBytesIdx = 0;
            while(readBytesIdx < count) {
                readBytes[readBytesIdx] = (byte)bits.h(8);
                ++readBytesIdx;
            }
            // Charset priority is an ECI from the caller, then a CHARACTER_SET hint, then a UTF-16
            // byte-order mark, then the guess below. CharsetDefaults.b is the starting fallback.
            Charset encoding = null;
            if(currentCharacterSetECI == null) {
                encoding = CharsetDefaults.b;
                if((hints != null) && (hints.containsKey(DecodeHint.CHARACTER_SET))) {
                    // Charset.forName throws an unchecked exception for an unknown or malformed
                    // hint name, and that exception leaves this method.
                    encoding = Charset.forName(hints.get(DecodeHint.CHARACTER_SET).toString());
                }
                else if(count > 2 && (readBytes[0] == -2 && readBytes[1] == -1 || readBytes[0] == -1 && readBytes[1] == -2)) {
                    encoding = StandardCharsets.UTF_16;
                }
                else {
                    // Guess the charset from the byte patterns that occur
                    boolean canBeISO88591 = true;
                    // encoding still holds CharsetDefaults.b here, so the double-byte candidate is
                    // weighed only when that charset is non-null.
                    boolean canBeDoubleByte = encoding != null;
                    boolean canBeUTF8 = true;
                    // EF BB BF as signed bytes, needing count above 3. A mark alone, with no
                    // multibyte sequence, still selects UTF-8 if the bytes stay valid.
                    boolean utf8bom = count > 3 && readBytes[0] == -17 && readBytes[1] == -69 && readBytes[2] == -65;
                    int utf8bytesLeft = 0;
                    int utf2usedBytes = 0;
                    int utf3usedBytes = 0;
                    int utf4usedBytes = 0;
                    int isoHighOtherBytes = 0;
                    int doubleByteBytesLeft = 0;
                    int katakanaChars = 0;
                    int katakanaRun = 0;
                    int maxKatakanaRun = 0;
                    int doubleByteRun = 0;
                    int maxDoubleByteRun = 0;
                    int index = 0;
                    // Scanning stops early once all three candidates are ruled out.
                    while(index < count && (canBeISO88591 || canBeDoubleByte || canBeUTF8)) {
                        byte current = readBytes[index];
                        int value = current & 0xFF;
                        // Lead bytes 110xxxxx, 1110xxxx and 11110xxx announce 1, 2 or 3
                        // continuation bytes and are tallied. Three cases rule UTF-8 out: a
                        // 10xxxxxx byte with none pending, a 11111xxx byte, or a pending slot
                        // filled by a byte without the top bit.
                        if(canBeUTF8) {
                            if(utf8bytesLeft > 0) {
                                if((current & 0x80) == 0) {
                                    canBeUTF8 = false;
                                }
                                else {
                                    --utf8bytesLeft;
                                }
                            }
                            else if((current & 0x80) != 0) {
                                if((current & 0x40) == 0) {
                                    canBeUTF8 = false;
                                }
                                else if((current & 0x20) == 0) {
                                    utf8bytesLeft += 1;
                                    ++utf2usedBytes;
                                }
                                else if((current & 0x10) == 0) {
                                    utf8bytesLeft += 2;
                                    ++utf3usedBytes;
                                }
                                else {
                                    utf8bytesLeft += 3;
                                    if((current & 8) == 0) {
                                        ++utf4usedBytes;
                                    }
                                    else {
                                        canBeUTF8 = false;
                                    }
                                }
                            }
                        }
                        if(canBeISO88591) {
                            // Bytes 0x80 to 0x9F rule ISO-8859-1 out. Bytes 0xA0 to 0xBF, 0xD7 and
                            // 0xF7 are counted as rare high bytes for the decision below.
                            if(value > 0x7F && value < 0xA0) {
                                canBeISO88591 = false;
                            }
                            else if(value > 0x9F && (value < 0xC0 || value == 0xD7 || value == 0xF7)) {
                                ++isoHighOtherBytes;
                            }
                        }
                        // Lead bytes 0x81 to 0x9F and 0xE0 to 0xEF open a two-byte character whose
                        // trail must lie in 0x40 to 0xFC, excluding 0x7F. Bytes 0xA1 to 0xDF count
                        // as single katakana. 0x80, 0xA0 and 0xF0 and up are invalid leads.
                        if(canBeDoubleByte) {
                            if(doubleByteBytesLeft > 0) {
                                if(value < 64 || value == 0x7F || value > 0xFC) {
                                    canBeDoubleByte = false;
                                }
                                else {
                                    --doubleByteBytesLeft;
                                }
                            }
                            else if(value == 0x80 || value == 0xA0 || value > 0xEF) {
                                canBeDoubleByte = false;
                            }
                            else if(value > 0xA0 && value < 0xE0) {
                                ++katakanaChars;
                                ++katakanaRun;
                                if(katakanaRun > maxKatakanaRun) {
                                    maxKatakanaRun = katakanaRun;
                                }
                                doubleByteRun = 0;
                            }
                            else {
                                if(value > 0x7F) {
                                    ++doubleByteBytesLeft;
                                    ++doubleByteRun;
                                    if(doubleByteRun > maxDoubleByteRun) {
                                        maxDoubleByteRun = doubleByteRun;
                                    }
                                }
                                else {
                                    doubleByteRun = 0;
                                }
                                katakanaRun = 0;
                            }
                        }
                        ++index;
                    }
                    // A sequence cut off by the end of the bytes disqualifies its candidate.
                    if(canBeUTF8 && utf8bytesLeft > 0) {
                        canBeUTF8 = false;
                    }
                    if(canBeDoubleByte && doubleByteBytesLeft > 0) {
                        canBeDoubleByte = false;
                    }
                    // Example: bytes C3 A9 form one two-byte sequence with nothing left pending,
                    // so UTF-8 wins before the other candidates are weighed.
                    if(canBeUTF8 && (utf8bom || utf2usedBytes + utf3usedBytes + utf4usedBytes > 0)) {
                        encoding = StandardCharsets.UTF_8;
                    }
                    else if(!canBeDoubleByte || !CharsetDefaults.d && maxKatakanaRun < 3 && maxDoubleByteRun < 3) {
                        if(canBeISO88591 && canBeDoubleByte) {
                            // When both are possible, ISO-8859-1 is chosen only if the katakana
                            // evidence is not exactly one pair and rare high bytes are under a
                            // tenth of count. For example, 2 such bytes in 20 fail because 20 is
                            // not below 20, so CharsetDefaults.b is kept.
                            if((maxKatakanaRun != 2 || katakanaChars != 2) && isoHighOtherBytes * 10 < count) {
                                encoding = StandardCharsets.ISO_8859_1;
                            }
                        }
                        else if(canBeISO88591) {
                            encoding = StandardCharsets.ISO_8859_1;
                        }
                        else if(!canBeDoubleByte) {
                            // Neither single-byte nor double-byte survived, so the choice is UTF-8
                            // if it stayed valid, otherwise CharsetDefaults.a.
                            encoding = canBeUTF8 ? StandardCharsets.UTF_8 : CharsetDefaults.a;
                        }
                    }
                }
            }
            else {
                encoding = Charset.forName(currentCharacterSetECI.name());
            }
            result.append(new String(readBytes, encoding));
            // The raw bytes also go to the caller's list in segment order, whatever charset was
            // chosen.
            byteSegments.add(readBytes);
            return;
        }
        throw LightweightException.obtain();
    }

    public static void decodeKanjiSegment(ba0 bits, StringBuilder result, int count) throws LightweightException {
        if(CharsetDefaults.c != null) {
            if(count * 13 <= bits.c()) {
                byte[] buffer = new byte[2 * count];
                int offset = 0;
                while(count > 0) {
                    int twoBytes = bits.h(13);
                    // Example: 100 becomes 100 / 0x60 = 1 and 100 % 0x60 = 4, giving 0x0104. Being
                    // below 0xA00, it gains 0xA1A1, which gives bytes A2 A5. Inputs from 960 up
                    // reach 0xA00 and gain 0xA6A1 instead.
                    int assembledTwoBytes = (twoBytes / 0x60 << 8) | (twoBytes % 0x60);
                    assembledTwoBytes += assembledTwoBytes < 0xA00 ? 0xA1A1 : 0xA6A1;
                    buffer[offset] = (byte)((assembledTwoBytes >> 8) & 0xFF);
                    buffer[offset + 1] = (byte)(assembledTwoBytes & 0xFF);
                    offset += 2;
                    --count;
                }
                // The whole buffer is decoded at once with CharsetDefaults.c, which the first
                // check requires to be non-null.
                result.append(new String(buffer, CharsetDefaults.c));
                return;
            }
            throw LightweightException.obtain();
        }
        throw LightweightException.obtain();
    }

    public static void decodeHanziSegment(ba0 bits, StringBuilder result, int count) throws LightweightException {
        if(CharsetDefaults.b != null) {
            if(count * 13 <= bits.c()) {
                byte[] buffer = new byte[2 * count];
                int offset = 0;
                while(count > 0) {
                    int twoBytes = bits.h(13);
                    // Example: 200 becomes 200 / 0xC0 = 1 and 200 % 0xC0 = 8, giving 0x0108;
                    // adding 0x8140 gives bytes 82 48. From 5952 (31 * 192) up, the sum uses
                    // 0xC140 instead, and the byte casts drop the bits above each byte.
                    int assembledTwoBytes = (twoBytes / 0xC0 << 8) | (twoBytes % 0xC0);
                    assembledTwoBytes += assembledTwoBytes < 0x1F00 ? 0x8140 : 0xC140;
                    buffer[offset] = (byte)(assembledTwoBytes >> 8);
                    buffer[offset + 1] = (byte)assembledTwoBytes;
                    offset += 2;
                    --count;
                }
                result.append(new String(buffer, CharsetDefaults.b));
                return;
            }
            throw LightweightException.obtain();
        }
        throw LightweightException.obtain();
    }

    public static void decodeNumericSegment(ba0 bits, StringBuilder result, int count) throws LightweightException {
        int threeDigitsBits;
        // Each group of three digits takes 10 bits, so 123 appends '1', '2', '3', and values 1000
        // to 1023 are rejected. A count of 5 reads one 10-bit group, then the 7-bit pair below.
        while(count >= 3) {
            if(bits.c() >= 10) {
                threeDigitsBits = bits.h(10);
                if(threeDigitsBits < 1000) {
                    result.append(toAlphanumericChar(threeDigitsBits / 100));
                    result.append(toAlphanumericChar(threeDigitsBits / 10 % 10));
                    result.append(toAlphanumericChar(threeDigitsBits % 10));
                    count -= 3;
                    continue;
                }
                throw LightweightException.obtain();
            }
            throw LightweightException.obtain();
        }
        // A two-digit remainder uses 7 bits and rejects 100 to 127; a single digit uses 4 bits and
        // rejects 10 to 15. A count of 0 appends nothing.
        if(count == 2) {
            if(bits.c() >= 7) {
                threeDigitsBits = bits.h(7);
                if(threeDigitsBits < 100) {
                    result.append(toAlphanumericChar(threeDigitsBits / 10));
                    result.append(toAlphanumericChar(threeDigitsBits % 10));
                }
                else {
                    throw LightweightException.obtain();
                }
            }
            else {
                throw LightweightException.obtain();
            }
        }
        else if(count == 1) {
            if(bits.c() >= 4) {
                threeDigitsBits = bits.h(4);
                if(threeDigitsBits < 10) {
                    result.append(toAlphanumericChar(threeDigitsBits));
                }
                else {
                    throw LightweightException.obtain();
                }
            }
            else {
                throw LightweightException.obtain();
            }
        }
    }

    /**
     * Falls back when isVitalActive is false or when the command has no MeasureKind mapping.
     */
    public static MeasureKind getVitalTypeOrDefault(WatchCommandState state, MeasureKind fallback) {
        if(DecodingUtils.isVitalActive(state)) {
            MeasureKind vitalType = DecodingUtils.mapToVitalType(state.command);
            return vitalType == null ? fallback : vitalType;
        }
        return fallback;
    }

    public static MeasureKind mapToVitalType(MeasurementType type) {
        // A null type gives -1, and any constant whose DecodingUtils$WhenMappings entry is outside
        // 1 to 7 falls through to null.
        switch(type == null ? -1 : DecodingUtils$WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1: {
                return MeasureKind.HEART;
            }
            case 2: {
                return MeasureKind.BLOOD_OXYGEN;
            }
            case 3: {
                return MeasureKind.ECG;
            }
            case 4: {
                return MeasureKind.BLOOD_PRESSURE;
            }
            case 5: {
                return MeasureKind.RESPIRATION;
            }
            case 6: {
                return MeasureKind.TEMPERATURE;
            }
            case 7: {
                return MeasureKind.INFLATED_BLOOD_PRESSURE;
            }
        }

        return null;
    }

    public static final void refreshIfNeeded(DelegateNode node) {
        // The cast means a DelegateNode of any other class throws ClassCastException.
        // ChipStyle.j(node, 1).p1() runs only when a.n is true.
        if(((ModifierNode)node).a.n) {
            ChipStyle.j(node, 1).p1();
        }
    }

    public static boolean isVitalActive(WatchCommandState state) {
        // && binds tighter than ||, so any of active, recording or verbose suffices. Otherwise the
        // command must map to a MeasureKind and state must be TransferState.UNKNOWN.
        if((state.active || state.recording || state.verbose) || DecodingUtils.mapToVitalType(state.command) != null && state.state == TransferState.UNKNOWN) {
            return true;
        }

        return false;
    }

    public static JsonRecord submitValidatedOutput(JsonRecord input, String rawOutput) {
        try {
            JsonRecord parsed_output = JsonUtils2.parseJsonString(rawOutput).m();
            JsonRecord frozenReport = input.y("frozenReport");
            // The output must declare phase EXPLAIN.
            if(!Objects2.nullSafeEquals(FrozenRawOps.getStringValue(parsed_output, "phase"), "EXPLAIN")) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // These sections have to match the frozen report unchanged
            for(String key : (List<String>) MembershipOrderUiKt.listOf(new String[]{"schemaVersion", "facts", "imageAssessments", "archiveCandidates"})) {
                if(!Objects2.nullSafeEquals(parsed_output.w(key), frozenReport.w(key))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }

            JsonArrayNode knowledgeReferences = input.x("knowledgeReferences");
            ArrayList knowledgeRefList = new ArrayList<>(MembershipOrderUiKt.sizeHint(knowledgeReferences));
            for(Object element : knowledgeReferences.a) {
                String knowledgeRef = FrozenRawOps.getStringValue(((JsonElement2)element).m(), "knowledgeRef");
                // getClass() on a null knowledgeRef throws NullPointerException, which the catch
                // turns into OUTPUT_INVALID like any other failure.
                knowledgeRef.getClass();
                knowledgeRefList.add(knowledgeRef);
            }

            Set valid_knowledge_refs = CollectionUtils.F0(knowledgeRefList);
            JsonArrayNode knowledge_refs = parsed_output.x("knowledgeRefs");
            boolean all_in_scope = true;
            // An empty knowledgeRefs array is rejected before the membership check.
            if(!(knowledge_refs.a.size() > 0)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if(!((Object)knowledge_refs instanceof Collection) || !((Collection)(Object)knowledge_refs).isEmpty()) {
                for(Object element : knowledge_refs.a) {
                    // Each cited reference must be one of the input's knowledgeReferences entries,
                    // and the first miss ends the loop.
                    if(!valid_knowledge_refs.contains(((JsonElement2)element).q())) {
                        all_in_scope = false;
                        break;
                    }
                }
            }

            if(!all_in_scope) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // The output is checked again as an EXTRACT-phase record by
            // RecordHelper.z.validateOutput. Its allowed sets are the image refs from the frozen
            // report and the knowledge refs gathered above.
            JsonRecord extract_validation_input = parsed_output.a();
            extract_validation_input.u("phase", "EXTRACT");
            JsonArrayNode imageAssessments = frozenReport.x("imageAssessments");
            ArrayList imageRefList = new ArrayList<>(MembershipOrderUiKt.sizeHint(imageAssessments));
            for(Object element : imageAssessments.a) {
                String imageRef = FrozenRawOps.getStringValue(((JsonElement2)element).m(), "imageRef");
                imageRef.getClass();
                imageRefList.add(imageRef);
            }

            Set valid_image_refs = CollectionUtils.F0(imageRefList);
            RecordHelper helper = RecordHelper.z;
            String extractJson = extract_validation_input.toString();
            CaptureKind capture_kind = CaptureKind.MEDICINE;
            JsonRecord context = input.y("context");
            // context must be present; a null one throws at getClass() and ends as OUTPUT_INVALID.
            context.getClass();
            helper.validateOutput(extractJson, capture_kind, valid_image_refs, context, valid_knowledge_refs, new ActionHandler6(27));
            return parsed_output;
        }
        catch(Exception e) {
            Unreachable.u("OUTPUT_INVALID");
            return null;
        }
    }

    public static char toAlphanumericChar(int value) throws LightweightException {
        // Codes 45 and up throw LightweightException instead of indexing past the 45-entry table.
        if(value < DecodingUtils.ALPHANUMERIC_CHARS.length) {
            return DecodingUtils.ALPHANUMERIC_CHARS[value];
        }
        throw LightweightException.obtain();
    }
}
