/*
 * Immutable record of an entry: id, revision, creation, update and expiry instants, a name, a grid
 * size given as rows and columns, and a list of items. The label and value parameters are accepted
 * but not kept in any field.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class EntryRecord extends Request3 {
    public final Instant createdAt;
    public final int rows;
    public final String id;
    public final long revision;
    public final int columns;
    public final Instant expiresAt;
    public final String name;
    public final List items;
    public final Instant updatedAt;

    public EntryRecord(String id, long revision, Instant createdAt, Instant updatedAt, String name, Instant expiresAt, String label, String value, int rows, int columns, ArrayList arrayList, ArrayList arrayList2) {
        this.id = id;
        this.revision = revision;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.name = name;
        this.expiresAt = expiresAt;
        this.rows = rows;
        this.columns = columns;
        ListCopies.unmodifiableCopy(arrayList);
        // items holds what ListCopies.unmodifiableCopy returns for the second list; the first list
        // is passed to the same helper but not kept.
        this.items = ListCopies.unmodifiableCopy(arrayList2);
    }
}
