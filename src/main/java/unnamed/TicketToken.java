/*
 * LoginResult that carries a required ticket and an optional expiry, each bound to a JSON field of
 * the same name; the constructor rejects only a null ticket.
 */
package unnamed;

import java.time.Instant;

public final class TicketToken implements LoginResult {

    @JsonField("expiresAt")
    private final Instant expiresAt;

    @JsonField("ticket")
    private final String ticket;

    public TicketToken(String ticket, Instant expiresAt) {
        ticket.getClass();
        this.ticket = ticket;
        this.expiresAt = expiresAt;
    }

    public final Instant getExpiresAt() {
        return this.expiresAt;
    }

    public final String getTicket() {
        return this.ticket;
    }
}
