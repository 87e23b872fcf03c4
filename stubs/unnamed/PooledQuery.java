// Adapter: RoomSQLiteQuery under the name the DAO code uses (acquire(argCount, sql)); see vj9.
package unnamed;

import androidx.room.RoomSQLiteQuery;

public class PooledQuery extends vj9 {
    protected PooledQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static PooledQuery acquire(int argCount, String sql) {
        return new PooledQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
