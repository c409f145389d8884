package q1;

import androidx.room.util.TableInfo;

import java.util.List;

/** The app's copy of a table index description, kept as Room's own TableInfo.Index. */
public final class d {
    final TableInfo.Index index;

    public d(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
