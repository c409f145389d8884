/*
 * Wraps one OverviewV2 payload as an OverviewRegistry subtype.
 */
package unnamed;

public final class PayloadRequest extends OverviewRegistry {
    public final OverviewV2 payload;

    public PayloadRequest(OverviewV2 payload) {
        this.payload = payload;
    }
}
