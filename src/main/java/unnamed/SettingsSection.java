/*
 * Immutable value pairing a section title with its list of rows, with equality and hashing over
 * both fields.
 */
package unnamed;

import java.util.List;

public final class SettingsSection {
    public final String title;
    public final List rows;

    public SettingsSection(String paramString, List paramList) {
        this.title = paramString;
        this.rows = paramList;
    }

    @Override
    public final boolean equals(Object paramObject) {
        boolean b = false;
        if (this == paramObject) {
            b = true;
        } else if (paramObject instanceof SettingsSection) {
            SettingsSection other = (SettingsSection) paramObject;

            // Both fields are dereferenced, so title and rows are expected to be non-null;
            // equality delegates to String and List equals.
            if (!(!title.equals(other.title) || !rows.equals(other.rows))) {
                b = true;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * title hash + rows hash, so sections that are equal hash equally.
        return this.rows.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        // Output uses the HryFineSettingsSection prefix, e.g. HryFineSettingsSection(title=Sound,
        // rows=[...]).
        localStringBuilder.append("HryFineSettingsSection(title=");
        localStringBuilder.append(this.title);
        localStringBuilder.append(", rows=");
        localStringBuilder.append(this.rows);
        localStringBuilder.append(")");

        return localStringBuilder.toString();
    }
}
