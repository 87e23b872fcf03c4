// Adapter: RoomSQLiteQuery under the name the DAO code uses (acquire(argCount, sql)); see vj9.
package unnamed;

import androidx.room.RoomSQLiteQuery;

public class QueryStatement extends vj9 {
    protected QueryStatement(RoomSQLiteQuery query) {
        super(query);
    }

    public static QueryStatement acquire(int argCount, String sql) {
        return new QueryStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
