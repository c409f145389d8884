/*
 * Holds a list of consent decisions along with a revision and a timestamp. findConsent returns the
 * first decision whose purpose is the same object as the one asked for, or null if none matches.
 * toString leaves out all contents.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

public final class StewardConsents {
    public final Revision store;
    public final ArrayList consents;
    public final Instant timestamp;

    public StewardConsents(Revision store, ArrayList consents, Instant timestamp) {
        this.store = store;
        this.consents = consents;
        this.timestamp = timestamp;
    }

    public final ConsentDecision findConsent(ConsentPurpose purpose) {
        Object found = null;
        Iterator iterator = this.consents.iterator();
        while(true) {
            if(iterator.hasNext()) {
                Object candidate = iterator.next();
                // Compares by reference, and the earliest match wins when purposes repeat; every
                // list item must be a ConsentDecision, or the cast fails.
                if(((ConsentDecision)candidate).purpose == purpose) {
                    found = candidate;
                    break;
                }
            }
            else {
                break;
            }
        }
        return (ConsentDecision)found;
    }

    @Override
    public final String toString() {
        // Returns a fixed string, so neither the list nor the timestamp appears in printed output.
        return "StewardConsents[redacted]";
    }
}
