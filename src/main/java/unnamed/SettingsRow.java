/*
 * Holds an immutable settings row: id, title, value, glyph, a detail list and a note, with value
 * equality, hashing and a string form. A second constructor puts EmptyList in place of details
 * when bit 0x10 is set and leaves the note null. copy2 copies a row with a new note and, unless
 * bit 4 is set, a new value.
 */
package unnamed;

import java.util.List;

public final class SettingsRow extends Object {

    public final String id;

    public final String title;

    public final String value;

    public final String note;

    public final List details;

    public final WatchModel glyph;


    public SettingsRow(String id, String title, String value, WatchModel glyph, List details, String note) {
        super();
        this.id      = id;
        this.title   = title;
        this.value   = value;
        this.glyph   = glyph;
        this.details = details;
        this.note    = note;
    }

    /**
     * Bit 0x10 of nulls replaces details with EmptyList.INSTANCE. The note is always null through this
     * constructor.
     */
    public SettingsRow(String id, String title, String value, WatchModel glyph, List list, int nulls) {
        this(id, title, value, glyph, ((nulls & 0x10)) != 0 ? EmptyList.INSTANCE : list, null);
    }

    public final boolean equals(Object other) {
        if(this == other)
            return true;

        if(!(other instanceof SettingsRow))
            return false;

        if(!Objects2.nullSafeEquals(this.id, ((SettingsRow)other).id))
            return false;

        if(!Objects2.nullSafeEquals(this.title, ((SettingsRow)other).title))
            return false;

        if(!Objects2.nullSafeEquals(this.value, ((SettingsRow)other).value))
            return false;

        // glyph is compared by reference, while the other fields use nullSafeEquals.
        if(this.glyph != ((SettingsRow)other).glyph)
            return false;

        if(!Objects2.nullSafeEquals(this.details, ((SettingsRow)other).details))
            return false;

        if(!Objects2.nullSafeEquals(this.note, ((SettingsRow)other).note))
            return false;

        return true;
    }

    public final int hashCode() {
        // id's hash times 31 starts the hash. title and value are folded in by
        // HashUtils.accumulateHash, glyph's hash is added and that sum times 31 is folded with
        // details. note is added last, or adds nothing when null.
        int hash = this.id.hashCode() * 0x1F;
        hash = HashUtil.accumulateHash(
                (this.glyph.hashCode() + HashUtils.accumulateHash(
                        HashUtils.accumulateHash(hash, 0x1F, this.title),
                        0x1F,
                        this.value
                )) * 0x1F,
                0x1F,
                this.details
        );
        String note = this.note;
        if(note != null)
            return hash + note.hashCode();

        return hash;
    }

    public final String toString() {
        // Output begins with the label HryFineSettingsRow(id=, not with the class name.
        return HashUtil.newBuilder("HryFineSettingsRow(id=", this.id, ", title=", this.title, ", value=").append(this.value).append(", glyph=").append(this.glyph).append(", details=").append(this.details).append(", note=").append(this.note).append(")").toString();
    }

    /**
     * id, title, glyph and details always come from row. With nulls = 4, row.value is kept and
     * value is ignored; with nulls = 0, value is used. note always comes from the argument, even
     * when it is null.
     */
    public static SettingsRow copy2(SettingsRow row, String value, String note, int nulls) {
        String newValue;
        String id = row.id;
        String title = row.title;
        if((nulls & 4) != 0) {
            newValue = row.value;
        }
        else {
            newValue = value;
        }

        WatchModel watchModel = row.glyph;
        List details = row.details;
        return new SettingsRow(id, title, newValue, watchModel, details, note);
    }
}
