/*
 * Groups unrelated static helpers. Five preset composable lambdas are built once at class load.
 * The other helpers look up the drawn width of the text line that holds a character offset, throw
 * for operations that preview cannot perform, and build a certificate pin. The pin builder hashes
 * the certificate's encoded public key with SHA-256, Base64-encodes the digest by hand with the
 * standard alphabet, and prefixes the result with "sha256/". The methods share no state, and the
 * static fields do not change after initialization.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public abstract class CertPinUtil {
    public static final ComposableLambda10 stateKeyA;
    public static final ComposableLambda10 stateKeyB;
    public static final ComposableLambda10 stateKeyC;
    public static final ComposableLambda10 stateKeyD;
    public static final ComposableLambda10 stateKeyE;

    static {
        // Each field pairs a fixed integer key with one variant of a switch lambda, chosen by that
        // lambda's constructor argument. All five pass false as the second argument.
        ContentSwitchLambda lambdaA = new ContentSwitchLambda(8);
        stateKeyA = new ComposableLambda10(-2000993974, false, lambdaA);
        ContentSwitchLambda lambdaB = new ContentSwitchLambda(9);
        stateKeyB = new ComposableLambda10(1256297291, false, lambdaB);
        ComposableContentSwitch lambdaC = new ComposableContentSwitch(18);
        stateKeyC = new ComposableLambda10(995863823, false, lambdaC);
        ComposableContentSwitch lambdaD = new ComposableContentSwitch(19);
        stateKeyD = new ComposableLambda10(1579431720, false, lambdaD);
        ComposableContentSwitch lambdaE = new ComposableContentSwitch(20);
        stateKeyE = new ComposableLambda10(-2094658930, false, lambdaE);
    }

    /**
     * Returns 0 for a negative offset, for empty text, or for an offset beyond lineOffset of the
     * chosen line.
     */
    public static final float getWaveformValue(LayoutResult result, int i) {
        if (i >= 0) {
            TextHolder textHolder = result.text;
            TextLayout textLayout = result.layout;
            if (textHolder.text.text.length() != 0) {
                int min = Math.min(textLayout.lineFor(i), Math.min(textLayout.lineCount - 1, textLayout.maxLine - 1));
                if (i <= textLayout.lineOffset(min, false)) {
                    // ensureLine must run before the lookup so that lines holds an entry covering
                    // this line.
                    textLayout.ensureLine(min);
                    ArrayList arrayList = textLayout.lines;
                    LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLineIndex(min, arrayList));
                    Paragraph paragraph = lineInfo.paragraph;
                    int localLine = min - lineInfo.startLine;
                    return paragraph.metrics.getWidth(localLine);
                }
            }
        }
        return 0.0f;
    }

    /**
     * Always throws, so a call to this method never returns normally.
     */
    public static final void unsupportedInPreview() {
        throw new IllegalStateException("\u6f14\u793a\u9884\u89c8\u6682\u4e0d\u652f\u6301\u6b64\u64cd\u4f5c");
    }

    // Pin in the form "sha256/" + Base64(SHA-256(public key))
    public static String computePinHash(X509Certificate x509Certificate) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        sb.append("sha256/");
        ByteStringItem byteStringItem = ByteStringItem.DEFAULT;
        byte[] encoded = x509Certificate.getPublicKey().getEncoded();
        // These getClass() calls act as null checks and throw NullPointerException before any
        // encoding starts.
        encoded.getClass();
        byte[] hash = Frame.toByteString(encoded).digest("SHA-256").data;
        byte[] alphabet = Base64Alphabet.STANDARD;
        hash.getClass();
        alphabet.getClass();
        // Output length rounds up to whole 3-byte groups of 4 characters each. A 32-byte SHA-256
        // digest gives (32 + 2) / 3 * 4 = 44 bytes.
        byte[] out = new byte[(hash.length + 2) / 3 * 4];
        // end is where the full groups stop: 32 - 32 % 3 = 30, which leaves 2 trailing bytes.
        int end = hash.length - hash.length % 3;
        int src = 0;
        int dst = 0;
        while (src < end) {
            byte b0 = hash[src];
            byte b1 = hash[src + 1];
            byte b2 = hash[src + 2];
            src += 3;
            // Each 24-bit group splits into four 6-bit alphabet indices. Masking with 0xff keeps
            // the sign extension of negative bytes out of the shifts.
            out[dst] = alphabet[(b0 & 0xff) >> 2];
            out[dst + 1] = alphabet[(b0 & 3) << 4 | (b1 & 0xff) >> 4];
            out[dst + 2] = alphabet[(b1 & 0xf) << 2 | (b2 & 0xff) >> 6];
            out[dst + 3] = alphabet[b2 & 0x3f];
            dst += 4;
        }
        // Two leftover bytes give three alphabet characters plus one padding byte (61). One
        // leftover byte gives two characters plus two padding bytes. Zero leftovers add nothing. A
        // SHA-256 digest always takes the two-byte branch.
        int remainder = hash.length - end;
        if (remainder != 1) {
            if (remainder == 2) {
                byte b0 = hash[src];
                byte b1 = hash[src + 1];
                out[dst] = alphabet[(b0 & 0xff) >> 2];
                out[dst + 1] = alphabet[(b0 & 3) << 4 | (b1 & 0xff) >> 4];
                out[dst + 2] = alphabet[(b1 & 0xf) << 2];
                out[dst + 3] = 61;
            }
        } else {
            byte b0 = hash[src];
            out[dst] = alphabet[(b0 & 0xff) >> 2];
            out[dst + 1] = alphabet[(b0 & 3) << 4];
            out[dst + 2] = 61;
            out[dst + 3] = 61;
        }
        // Every output byte is either an alphabet entry or the padding value before it is turned
        // into text.
        sb.append(new String(out, TextCharsets.DEFAULT));
        return sb.toString();
    }
}
