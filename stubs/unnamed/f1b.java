// Adapter: minified name of Room's TableInfo.Column, constructed as (primaryKeyPosition, name, type, defaultValue, notNull, createdFrom).
package unnamed;

import androidx.room.util.TableInfo;

public class f1b {
    public final TableInfo.Column column;

    public f1b(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f1b && column.equals(((f1b) other).column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
