// Adapter: minified name of Room's FtsTableInfo (a = read the FTS table's shape from the database).
package unnamed;

import androidx.room.util.FtsTableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.Set;

public class kg4 {
    public final FtsTableInfo info;

    public kg4(FtsTableInfo info) {
        this.info = info;
    }

    public kg4(String name, Set<String> columns, String createSql) {
        this.info = new FtsTableInfo(name, columns, createSql);
    }

    public static kg4 a(SupportSQLiteDatabase db, String tableName) {
        return new kg4(FtsTableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof kg4 && info.equals(((kg4) other).info);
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
