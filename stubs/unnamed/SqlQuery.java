// Adapter: RoomSQLiteQuery under the name the DAO code uses (acquire(argCount, sql)); see vj9.
package unnamed;

import androidx.room.RoomSQLiteQuery;

public class SqlQuery extends vj9 {
    protected SqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
