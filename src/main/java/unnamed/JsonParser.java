/*
 * Reads JSON text with recursive descent over one mutable cursor, position, that every method
 * reads and advances. parseValue skips whitespace, picks the value kind from the current
 * character, and calls itself for each array element and object member; parseString and
 * consumeLiteral move the cursor past strings and the words true, false and null. Numbers are kept
 * as their source text, objects keep member order in a LinkedHashMap, and duplicate keys are
 * rejected. Each error goes through Unreachable.fail with a code such as JSON_SYNTAX,
 * JSON_TRUNCATED or JSON_DUPLICATE_KEY, and the path returns null if that call returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class JsonParser {
    /**
     * The text being parsed; set once in the constructor.
     */
    public final String input;
    /**
     * Index of the next unread char; since all methods share it, calls on one instance must not
     * interleave.
     */
    public int position;

    /**
     * Both branches store the text, and position stays 0 in both because an int field starts at 0,
     * so the int argument does not change the starting state.
     */
    public JsonParser(String str, int i) {
        switch (i) {
            case 1:
                this.input = str;
                this.position = 0;
                break;
            default:
                this.input = str;
                break;
        }
    }

    /**
     * Advances past the literal only when it matches at the cursor, e.g. position 5 with "true"
     * moves to 9; a mismatch such as "tru" reports JSON_SYNTAX.
     */
    public void consumeLiteral(JsonElement value, String literal) {
        if (TextScanning.regionMatchesAt(this.position, this.input, literal, false)) {
            this.position = literal.length() + this.position;
        } else {
            Unreachable.fail("JSON_SYNTAX");
        }
    }

    /**
     * Skips only space, tab, newline and carriage return, the four JSON whitespace chars; other
     * Unicode spaces stop the loop. At the end of text it leaves position equal to the length.
     */
    public void skipWhitespace() {
        while (this.position < this.input.length() && (this.input.charAt(this.position) == ' ' || this.input.charAt(this.position) == '\t' || this.input.charAt(this.position) == '\n' || this.input.charAt(this.position) == '\r')) {
            int i = this.position;
            this.position = i + 1;
        }
    }

    /**
     * Expects the cursor on the opening quote, which it skips without checking; returns the
     * decoded content and leaves the cursor just past the closing quote.
     */
    public String parseString() {
        this.position++;
        StringBuilder stringBuilder = new StringBuilder();
        while (this.position < this.input.length()) {
            String str = this.input;
            int i = this.position;
            this.position = i + 1;
            char charAt = str.charAt(i);
            if (charAt != '\"') {
                if (charAt != '\\') {
                    // Raw chars below code 32 are rejected because JSON requires control
                    // characters to be escaped.
                    if (OnboardingUtils.compareInts(charAt, 32) < 0) {
                        Unreachable.fail("JSON_CONTROL_CHARACTER");
                        return null;
                    }
                    stringBuilder.append(charAt);
                } else {
                    // A backslash as the last char of input counts as truncation, not a syntax
                    // error.
                    if (this.position < this.input.length()) {
                        String str2 = this.input;
                        int i2 = this.position;
                        this.position = i2 + 1;
                        char charAt2 = str2.charAt(i2);
                        // Escaped quote, slash and backslash stand for themselves; b, f, n, r and
                        // t map to their control chars below.
                        if (charAt2 == '\"' || charAt2 == '/' || charAt2 == '\\') {
                            stringBuilder.append(charAt2);
                        } else if (charAt2 == 'b') {
                            stringBuilder.append('\b');
                        } else if (charAt2 == 'f') {
                            stringBuilder.append('\f');
                        } else if (charAt2 == 'n') {
                            stringBuilder.append('\n');
                        } else if (charAt2 == 'r') {
                            stringBuilder.append('\r');
                        } else if (charAt2 != 't') {
                            if (charAt2 == 'u') {
                                if (this.position + 4 > this.input.length()) {
                                    Unreachable.fail("JSON_TRUNCATED");
                                    return null;
                                }
                                String str3 = this.input;
                                int i3 = this.position;
                                String substring = str3.substring(i3, i3 + 4);
                                int length = substring.length();
                                for (int i4 = 0; i4 < length; i4++) {
                                    char charAt3 = substring.charAt(i4);
                                    // Each of the four chars must be 0-9, a-f or A-F; ':' and
                                    // 'g'/'G' are the exclusive upper bounds of those ranges.
                                    if (('0' > charAt3 || charAt3 >= ':') && ('a' > charAt3 || charAt3 >= 'g') && ('A' > charAt3 || charAt3 >= 'G')) {
                                        Unreachable.fail("JSON_SYNTAX");
                                        return null;
                                    }
                                }
                                OrderStatusUtils.checkRadix(16);
                                stringBuilder.append((char) Integer.parseInt(substring, 16));
                                // The cursor moves past the digits only after they are checked and
                                // parsed.
                                this.position += 4;
                            } else {
                                Unreachable.fail("JSON_SYNTAX");
                                return null;
                            }
                        } else {
                            stringBuilder.append('\t');
                        }
                    } else {
                        Unreachable.fail("JSON_TRUNCATED");
                        return null;
                    }
                }
            } else {
                String sb = stringBuilder.toString();
                return sb;
            }
        }
        // Reached when the text ends before a closing quote.
        Unreachable.fail("JSON_TRUNCATED");
        return null;
    }

    /**
     * Parses exactly one value after any leading whitespace and leaves the cursor right after it;
     * text that follows is left for the caller.
     */
    public JsonElement parseValue() {
        skipWhitespace();
        if (this.position >= this.input.length()) {
            Unreachable.fail("JSON_TRUNCATED");
            return null;
        }
        char charAt = this.input.charAt(this.position);
        // The first char picks the branch: quote for a string, '[' array, 'f', 'n' or 't' a
        // literal, '{' object, and '-' or a digit a number.
        if (charAt != '\"') {
            if (charAt != '[') {
                if (charAt != 'f') {
                    if (charAt != 'n') {
                        if (charAt != 't') {
                            if (charAt != '{') {
                                // ':' is the char after '9', so this rejects anything that is
                                // neither a minus sign nor a digit.
                                if (charAt != '-' && ('0' > charAt || charAt >= ':')) {
                                    Unreachable.fail("JSON_SYNTAX");
                                    return null;
                                }
                                // i keeps the start so the returned JsonNumber holds the exact
                                // source text, sign included.
                                int i = this.position;
                                if (this.input.charAt(i) == '-') {
                                    this.position++;
                                }
                                // A lone '-' at the end of input is reported as truncation.
                                if (this.position < this.input.length()) {
                                    char charAt2 = this.input.charAt(this.position);
                                    // A leading 0 ends the integer part, so in "[012]" the value
                                    // is 0 and the following '1' fails as JSON_SYNTAX in the array
                                    // loop.
                                    if (charAt2 == '0') {
                                        this.position++;
                                    } else {
                                        char charAt3 = this.input.charAt(this.position);
                                        // A non-zero integer part must start with 1-9, e.g. "-x"
                                        // fails here.
                                        if ('1' > charAt3 || charAt3 >= ':') {
                                            Unreachable.fail("JSON_SYNTAX");
                                            return null;
                                        }
                                        while (this.position < this.input.length()) {
                                            char charAt4 = this.input.charAt(this.position);
                                            if ('0' > charAt4 || charAt4 >= ':') {
                                                break;
                                            }
                                            this.position++;
                                        }
                                    }
                                    // A fraction needs at least one digit after the dot, so "1."
                                    // fails and "1.25" passes.
                                    if (this.position < this.input.length() && this.input.charAt(this.position) == '.') {
                                        this.position++;
                                        if (this.position >= this.input.length()) {
                                            Unreachable.fail("JSON_SYNTAX");
                                            return null;
                                        }
                                        char charAt6 = this.input.charAt(this.position);
                                        if ('0' > charAt6 || charAt6 >= ':') {
                                            Unreachable.fail("JSON_SYNTAX");
                                            return null;
                                        }
                                        while (this.position < this.input.length()) {
                                            char charAt7 = this.input.charAt(this.position);
                                            if ('0' > charAt7 || charAt7 >= ':') {
                                                break;
                                            }
                                            this.position++;
                                        }
                                    }
                                    // An exponent takes an optional sign and at least one digit:
                                    // "1e+5" passes, "1e" and "1e-" fail.
                                    if (this.position < this.input.length() && (this.input.charAt(this.position) == 'e' || this.input.charAt(this.position) == 'E')) {
                                        this.position++;
                                        if (this.position < this.input.length() && (this.input.charAt(this.position) == '+' || this.input.charAt(this.position) == '-')) {
                                            this.position++;
                                        }
                                        if (this.position >= this.input.length()) {
                                            Unreachable.fail("JSON_SYNTAX");
                                            return null;
                                        }
                                        char charAt8 = this.input.charAt(this.position);
                                        if ('0' > charAt8 || charAt8 >= ':') {
                                            Unreachable.fail("JSON_SYNTAX");
                                            return null;
                                        }
                                        while (this.position < this.input.length()) {
                                            char charAt9 = this.input.charAt(this.position);
                                            if ('0' > charAt9 || charAt9 >= ':') {
                                                break;
                                            }
                                            this.position++;
                                        }
                                    }
                                    // The text is stored unparsed, e.g. "-1.5e3" is kept as that
                                    // string.
                                    String substring = this.input.substring(i, this.position);
                                    return new JsonNumber(substring);
                                }
                                Unreachable.fail("JSON_TRUNCATED");
                                return null;
                            }
                            // Object branch: the map keeps members in insertion order.
                            this.position++;
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            skipWhitespace();
                            // "{}" and "{ }" return an empty object at once.
                            if (this.position < this.input.length() && this.input.charAt(this.position) == '}') {
                                this.position++;
                                return new ObjectValue(linkedHashMap);
                            }
                            while (true) {
                                skipWhitespace();
                                // After '{' or ',' the next non-space char must be a quote, so a
                                // trailing comma as in {"a":1,} reaches the JSON_SYNTAX after the
                                // loop.
                                if (this.position >= this.input.length() || this.input.charAt(this.position) != '\"') {
                                    break;
                                }
                                String parseString = parseString();
                                skipWhitespace();
                                if (this.position < this.input.length() && this.input.charAt(this.position) == ':') {
                                    this.position++;
                                    // A key seen earlier in the same object is rejected rather
                                    // than overwritten.
                                    if (!linkedHashMap.containsKey(parseString)) {
                                        // Member values are parsed by recursion, so nesting depth
                                        // is limited by the thread's stack.
                                        linkedHashMap.put(parseString, parseValue());
                                        skipWhitespace();
                                        if (this.position >= this.input.length()) {
                                            Unreachable.fail("JSON_TRUNCATED");
                                            return null;
                                        }
                                        // The separator is consumed before it is checked: ','
                                        // loops for another member, '}' ends the object.
                                        char charAt10 = this.input.charAt(this.position);
                                        this.position++;
                                        if (charAt10 != ',') {
                                            if (charAt10 == '}') {
                                                return new ObjectValue(linkedHashMap);
                                            }
                                            Unreachable.fail("JSON_SYNTAX");
                                            return null;
                                        }
                                    } else {
                                        Unreachable.fail("JSON_DUPLICATE_KEY");
                                        return null;
                                    }
                                } else {
                                    Unreachable.fail("JSON_SYNTAX");
                                    return null;
                                }
                            }
                            Unreachable.fail("JSON_SYNTAX");
                            return null;
                        }
                        // Only the first letter chose this branch; consumeLiteral checks the whole
                        // word.
                        BoolValue boolValue = new BoolValue(true);
                        consumeLiteral(boolValue, "true");
                        return boolValue;
                    }
                    JsonNull jsonNull = JsonNull.INSTANCE;
                    consumeLiteral(jsonNull, "null");
                    return jsonNull;
                }
                BoolValue boolValue2 = new BoolValue(false);
                consumeLiteral(boolValue2, "false");
                return boolValue2;
            }
            // Array branch: "[]" and "[ ]" return an empty list.
            this.position++;
            ArrayList arrayList = new ArrayList();
            skipWhitespace();
            if (this.position < this.input.length() && this.input.charAt(this.position) == ']') {
                this.position++;
                return new JsonArray2(arrayList);
            }
            while (true) {
                // Each pass needs a value, so a trailing comma as in "[1,]" fails inside
                // parseValue because ']' starts no value.
                arrayList.add(parseValue());
                skipWhitespace();
                if (this.position >= this.input.length()) {
                    Unreachable.fail("JSON_TRUNCATED");
                    return null;
                }
                // The separator is consumed before it is checked: ',' reads another element, ']'
                // ends the array.
                char charAt11 = this.input.charAt(this.position);
                this.position++;
                if (charAt11 != ',') {
                    if (charAt11 == ']') {
                        return new JsonArray2(arrayList);
                    }
                    Unreachable.fail("JSON_SYNTAX");
                    return null;
                }
            }
        } else {
            return new StrValue(parseString());
        }
    }

    /**
     * Throws NullPointerException for a null array; keeps no text, leaving input null and position
     * 1.
     */
    public JsonParser(byte[] bArr) {
        Objects.requireNonNull(bArr);
        this.input = null;
        this.position = 1;
    }
}
