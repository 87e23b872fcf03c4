// Adapter: RoomSQLiteQuery under the name the DAO code uses (acquire(argCount, sql)); see vj9.
package unnamed;

import androidx.room.RoomSQLiteQuery;

public class SqlRawQuery extends vj9 {
    protected SqlRawQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlRawQuery acquire(int argCount, String sql) {
        return new SqlRawQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
