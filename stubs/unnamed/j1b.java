// Adapter: minified name of Room's TableInfo (a = read the table's shape from the database).
package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class j1b {
    public final TableInfo info;

    public j1b(TableInfo info) {
        this.info = info;
    }

    public j1b(String name, Map<String, f1b> columns, Set<g1b> foreignKeys, Set<i1b> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, f1b> e : columns.entrySet()) {
            realColumns.put(e.getKey(), e.getValue().column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (g1b fk : foreignKeys) {
            realForeignKeys.add(fk.foreignKey);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (i1b index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    public static j1b a(SupportSQLiteDatabase db, String tableName) {
        return new j1b(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j1b && info.equals(((j1b) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
