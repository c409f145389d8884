/*
 * Runs one of two callbacks, chosen by mode. Mode 0 treats its argument as a draw scope, draws the
 * existing content first and then calls e82.V0 with the captured bound, both captured longs and
 * the brush holder. Any other mode treats the argument as a string and hands it to the wrapped nx2
 * only while the gateway still matches both captured longs. On a mismatch it reports which check
 * failed and returns null.
 */
package unnamed;

import kotlin.Unit;

public final class AuthorizedCallback implements nx2 {
    public final int mode;
    public final Object owner;
    public final long expectedId;
    public final long expectedVersion;
    public final Object callback;

    public AuthorizedCallback(int mode, long expectedId, long expectedVersion, Object owner, Object callback) {
        this.mode = mode;
        this.owner = owner;
        this.expectedId = expectedId;
        this.expectedVersion = expectedVersion;
        this.callback = callback;
    }

    @Override
    public final Object g(Object p) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                Bound bound = (Bound) owner;
                BrushHolder brushHolder = (BrushHolder) callback;
                DrawScope2 drawWithCache = (DrawScope2) p;
                drawWithCache.drawContent();
                float f = 0.0f;
                e82.V0(drawWithCache, bound, expectedId, expectedVersion, f, brushHolder, 104);
                return unit;
            }
            default: {
                CredentialGateway gateway = (CredentialGateway) owner;
                nx2 next = (nx2) callback;
                String value = (String) p;
                // Only forwards the value while the gateway still matches the captured state
                if (gateway.expectedVersion.get() == expectedId) {
                    if (((Number) gateway.epochSource.current()).longValue() == expectedVersion) {
                        next.g(value);
                        return unit;
                    }
                    // The first check passed but the epoch did not, so SessionGuard is told and
                    // the value is dropped.
                    SessionGuard.onVersionMismatch();
                } else {
                    Diagnostics.note("Authorization changed");
                }
                return null;
            }
        }
    }
}
