// Adapter: minified name of Room's RoomSQLiteQuery (c = acquire(argCount, sql), H0/T/F1 = bindLong/bindString/bindNull, f = release).
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class vj9 implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery query;

    protected vj9(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static vj9 c(int argCount, String sql) {
        return new vj9(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void H0(int index, long value) {
        query.bindLong(index, value);
    }

    public void T(int index, String value) {
        query.bindString(index, value);
    }

    public void F1(int index) {
        query.bindNull(index);
    }

    public void f() {
        query.release();
    }

    public void release() {
        query.release();
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
