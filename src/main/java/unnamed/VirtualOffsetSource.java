/*
 * Wraps a DisplayHost under a per-instance name made of "virtual-", the delegate's name, a dash
 * and a random UUID. It reports the delegate's offset minus its own, normalised by
 * TransformUtils.normalizeDegrees, and getFlags returns getOffset(0).
 */
package unnamed;

import java.util.UUID;

public final class VirtualOffsetSource extends ForwardingWrapper2 {
    public final String id;
    public int offset;

    public VirtualOffsetSource(DisplayHost delegate) {
        super(delegate);
        StringBuilder stringBuilder = new StringBuilder("virtual-");
        stringBuilder.append(delegate.getName());
        stringBuilder.append("-");
        stringBuilder.append(UUID.randomUUID());
        this.id = stringBuilder.toString();
    }

    @Override
    public final int getFlags() {
        return getOffset(0);
    }

    @Override
    public final String getName() {
        return this.id;
    }

    @Override
    public final int getOffset(int displayFlags) {
        return TransformUtils.normalizeDegrees(this.delegate.getOffset(displayFlags) - this.offset);
    }
}
