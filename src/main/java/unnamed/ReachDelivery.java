/*
 * Immutable value pairing two delivery flags, push and sms, with equality, hashing and text all
 * derived from both.
 */
package unnamed;

public final class ReachDelivery
{
    public final boolean push;
    public final boolean sms;
    
    public ReachDelivery(final boolean push, final boolean sms) {
        this.push = push;
        this.sms = sms;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check makes a null argument return false.
        if (!(o instanceof ReachDelivery)) {
            return false;
        }
        final ReachDelivery reachDelivery = (ReachDelivery)o;
        return this.push == reachDelivery.push && this.sms == reachDelivery.sms;
    }
    
    @Override
    public final int hashCode() {
        // For push true and sms false: 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.push) * 31 + Boolean.hashCode(this.sms);
    }
    
    @Override
    public final String toString() {
        return "ReachDelivery(push=" + this.push + ", sms=" + this.sms + ")";
    }
}
