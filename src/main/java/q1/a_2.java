package q1;

import androidx.room.util.TableInfo;

/** The app's copy of a table column description, kept as Room's own TableInfo.Column. */
public final class a_2 {
    final TableInfo.Column column;

    public a_2(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
