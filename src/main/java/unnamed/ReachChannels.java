/*
 * Immutable set of three on/off reach channels, in-app, push and SMS, compared and hashed field by
 * field.
 */
package unnamed;

public final class ReachChannels {
    public final boolean inApp;
    public final boolean push;
    public final boolean sms;

    public ReachChannels(boolean inApp, boolean push, boolean sms) {
        this.inApp = inApp;
        this.push = push;
        this.sms = sms;
    }

    /**
     * Each set bit in mask keeps rc's field and ignores the matching argument: bit 1 is inApp, bit
     * 2 is push and bit 4 is sms. For example, mask 5 keeps rc's inApp and sms values and takes
     * push from the argument.
     */
    public static ReachChannels copy(ReachChannels rc, boolean inApp, boolean push, boolean sms, int mask) {
        if ((mask & 1) != 0) inApp = rc.inApp;
        if ((mask & 2) != 0) push = rc.push;
        if ((mask & 4) != 0) sms = rc.sms;
        return new ReachChannels(inApp, push, sms);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReachChannels)) return false;

        ReachChannels o = (ReachChannels) other;
        if (this.inApp != o.inApp) return false;
        if (this.push != o.push) return false;
        if (this.sms != o.sms) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(inApp);
        result = result * 31 + Boolean.hashCode(push);
        result = result * 31 + Boolean.hashCode(sms);
        return result;
    }

    @Override
    public final String toString() {
        return "ReachChannels(inApp=" + inApp + ", push=" + push + ", sms=" + sms + ")";
    }
}
