// Adapter: minified name of Room's RoomOpenHelper.Delegate; the database handed in reaches the subclass as an ava.
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class sj9 extends RoomOpenHelper.Delegate {
    public sj9(int version) {
        super(version);
    }

    public abstract void createAllTables(ava db);

    public abstract void dropAllTables(ava db);

    public abstract void onCreate(ava db);

    public abstract void onOpen(ava db);

    public void onPreMigrate(ava db) {
    }

    public void onPostMigrate(ava db) {
    }

    public tj9 onValidateSchema(ava db) {
        return new tj9(true, null);
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        createAllTables(ava.of(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        dropAllTables(ava.of(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        onCreate(ava.of(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        onOpen(ava.of(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        onPreMigrate(ava.of(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        onPostMigrate(ava.of(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return onValidateSchema(ava.of(db));
    }
}
