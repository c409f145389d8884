/*
 * A predicate that accepts ISO control characters, format characters and surrogate code points
 * U+D800 to U+DFFF. For example, U+0007 passes and 'A' does not.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class UnsafeCodePointFilter implements IntPredicate {
    @Override
    public final boolean test(int codePoint) {
        int type = Character.getType(codePoint);
        boolean controlOrFormat = Character.isISOControl(codePoint) || type == Character.FORMAT;
        return controlOrFormat || '\ud800' <= codePoint && codePoint < '\ue000';
    }
}
