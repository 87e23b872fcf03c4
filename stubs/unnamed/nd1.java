// Adapter: minified name of RoomDatabase.Callback (a = onOpen).
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class nd1 extends RoomDatabase.Callback {
    public void a(SupportSQLiteDatabase db) {
        onOpen(db);
    }
}
