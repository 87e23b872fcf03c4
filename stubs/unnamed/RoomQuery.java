// Adapter: RoomSQLiteQuery under the name the DAO code uses (acquire(argCount, sql)); see vj9.
package unnamed;

import androidx.room.RoomSQLiteQuery;

public class RoomQuery extends vj9 {
    protected RoomQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static RoomQuery acquire(int argCount, String sql) {
        return new RoomQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
