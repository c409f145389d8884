/*
 * Pairs a HealthRecord2 with a message describing a failure concerning it.
 */
package unnamed;

public final class FlowFailure extends ActionInfo {
    public final HealthRecord2 source;
    public final String message;

    public FlowFailure(HealthRecord2 healthRecord2, String str) {
        this.source = healthRecord2;
        this.message = str;
    }
}
