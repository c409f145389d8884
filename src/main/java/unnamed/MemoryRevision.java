/*
 * One class carries three shapes selected by kind. Kinds 0 and 1 hold a conversation revision
 * record, and kind 2 holds UI state whose flag is a Boolean state object. update rewrites kind-2
 * fields and raises that flag when a compared value differs. Fields change type by kind, so
 * readers must check kind before casting.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.time.Instant;
import java.util.ArrayList;

public final class MemoryRevision {
    /**
     * Set to 0 by the seed constructor, 1 by the entries constructor and 2 by the UI constructor.
     * Only kind 1 is redacted in toString.
     */
    public final int kind;
    public Object first;
    public Object second;
    public long timestamp;
    public Object third;
    public Object fourth;
    public Object fifth;
    /**
     * For kinds 0 and 1 this holds the updatedAt Instant; for kind 2 it holds the state object
     * that update sets to true.
     */
    public final Object flag;

    public MemoryRevision(String conversationId, Revision revisionId, long revision, String athenaExisting, Instant updatedAt, ArrayList entries, RevisionSource source) {
        this.kind = 1;
        // Null revisionId, updatedAt or source throw NullPointerException here, before any field
        // is set. conversationId and athenaExisting may be null.
        revisionId.getClass();
        updatedAt.getClass();
        source.getClass();
        this.first = conversationId;
        this.second = revisionId;
        this.timestamp = revision;
        this.fourth = athenaExisting;
        this.flag = updatedAt;
        this.fifth = entries;
        this.third = source;
    }

    public MemoryRevision(String conversationId, Revision revisionId, long revision, RevisionSource source, String athenaExisting, Long seed, Instant updatedAt) {
        this.kind = 0;
        // Kind 0 requires revisionId and source but accepts a null updatedAt or seed.
        revisionId.getClass();
        source.getClass();
        this.first = conversationId;
        this.second = revisionId;
        this.timestamp = revision;
        this.third = source;
        this.fourth = athenaExisting;
        this.fifth = seed;
        this.flag = updatedAt;
    }

    public MemoryRevision(Continuation4 value, Density2 access, ValueBox onValueChangeState, TextStyle onClick, Object onLongClick) {
        this.kind = 2;
        this.first = value;
        this.fourth = access;
        this.second = onValueChangeState;
        this.third = onClick;
        this.fifth = onLongClick;
        // The flag starts true and timestamp starts at 0 for kind 2.
        this.flag = StateFactory.create(Boolean.TRUE);
        this.timestamp = 0L;
    }

    /**
     * Mask bit 1 keeps the current value, bit 2 the current access and bit 8 the current style,
     * instead of the arguments. Only kind-2 objects may be passed, or the casts fail. For example,
     * mask 3 takes only the style from the argument.
     */
    public static void update(MemoryRevision memoryRevision, Continuation4 value, Density2 access, TextStyle style, int mask) {
        int firstFlag = mask & 1;
        Continuation4 currentValue = (Continuation4) memoryRevision.first;
        if (firstFlag != 0) {
            value = currentValue;
        }
        Continuation4 newValue = value;
        Density2 newAccess = access;
        if ((mask & 2) != 0) {
            newAccess = (Density2) memoryRevision.fourth;
        }
        ValueBox valueBox = (ValueBox) memoryRevision.second;
        TextStyle newStyle = style;
        if ((mask & 8) != 0) {
            newStyle = (TextStyle) memoryRevision.third;
        }
        Object extra = memoryRevision.fifth;
        ParcelableMutableState parcelableMutableState = (ParcelableMutableState) memoryRevision.flag;
        // Value is compared by reference while the others use nullSafeEquals. Any difference
        // writes all four fields back and returns without the fifth-field check.
        if (newValue != currentValue || !Objects2.nullSafeEquals(newAccess, (Density2) memoryRevision.fourth) || !Objects2.nullSafeEquals(valueBox, (ValueBox) memoryRevision.second) || !Objects2.nullSafeEquals(newStyle, (TextStyle) memoryRevision.third)) {
            memoryRevision.first = newValue;
            memoryRevision.fourth = newAccess;
            memoryRevision.second = valueBox;
            memoryRevision.third = newStyle;
            // update only ever sets the flag to true; clearing it is left to callers.
            parcelableMutableState.setValue(Boolean.TRUE);
            return;
        }
        if (!Objects2.nullSafeEquals(extra, memoryRevision.fifth)) {
            memoryRevision.fifth = extra;
            parcelableMutableState.setValue(Boolean.TRUE);
        }
    }

    public final String toString() {
        // Kinds 0 and 2 fall back to Object's default string.
        return this.kind != 1 ? super.toString() : "MemoryRevision[redacted]";
    }
}
