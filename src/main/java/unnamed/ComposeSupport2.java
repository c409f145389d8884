/*
 * Helpers for composable lambdas: a quoting writer that percent-escapes, a bit shift keyed by
 * slot, and a UTF-8 byte test. rememberLambda caches one ComposableLambda10 per composer slot and
 * invalidates its recorded handles when the block changes.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ComposeSupport2 extends ComposableLambdas {
    public static final ComposableLambda10 NO_OP_CONTENT = new ComposableLambda10(1121996006, false, new ContentRenderer4(12));

    public static void appendQuoted(StringBuilder stringBuilder, String str) {
        str.getClass();
        stringBuilder.append('\"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Only newline, carriage return and double quote are rewritten, as %0A, %0D and %22;
            // for a"b the builder gets "a%22b". Backslash and percent pass through unchanged.
            if (charAt == '\n') {
                stringBuilder.append("%0A");
            } else if (charAt == '\r') {
                stringBuilder.append("%0D");
            } else if (charAt == '\"') {
                stringBuilder.append("%22");
            } else {
                stringBuilder.append(charAt);
            }
        }
        stringBuilder.append('\"');
    }

    public static final int shiftByMod(int bits, int slot) {
        // Each slot takes three bits above one low bit, and slots wrap every ten: slot 12 gives
        // (2*3)+1 = 7, so bits move left by 7.
        return bits << ((slot % 10) * 3 + 1);
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isNotContinuationByte(byte b) {
        // Java bytes are signed: 0x80..0xBF are -128..-65, so ASCII bytes and lead bytes
        // 0xC0..0xFF (-64..-1) pass.
        return b > -65;
    }

    public static final ComposableLambda10 rememberLambda(int i, ActionDelegate2 actionDelegate2, Composer composer) {
        Object cached = composer.T();
        // If the slot's value is the sentinel SharedCacheHolder.sharedCache, a new tracked lambda
        // is built and written back with o0; otherwise the stored value is cast and reused.
        if (cached == SharedCacheHolder.sharedCache) {
            cached = new ComposableLambda10(i, true, actionDelegate2);
            composer.o0(cached);
        }
        ComposableLambda10 composableLambda10 = (ComposableLambda10) cached;
        // A different block replaces the old one. For tracked lambdas the single handle and every
        // listed handle are invalidated through their owners, then dropped, so each is invalidated
        // at most once for this change.
        if (!composableLambda10.block.equals(actionDelegate2)) {
            composableLambda10.block = actionDelegate2;
            if (composableLambda10.tracked) {
                cn7 handle = composableLambda10.handle;
                if (handle != null) {
                    cn7.Owner owner = handle.owner;
                    if (owner != null) {
                        owner.invalidate(handle, null);
                    }
                    composableLambda10.handle = null;
                }
                ArrayList arrayList = composableLambda10.handles;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        cn7 requestHandle = (cn7) arrayList.get(index);
                        cn7.Owner requestOwner = requestHandle.owner;
                        if (requestOwner != null) {
                            requestOwner.invalidate(requestHandle, null);
                        }
                    }
                    arrayList.clear();
                }
            }
        }
        return composableLambda10;
    }
}
