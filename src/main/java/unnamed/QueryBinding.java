package unnamed;

import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteProgram;

/** Binds a query's last argument and hands back the signal that cancels the query. */
public final class QueryBinding {
    private QueryBinding() {
    }

    public static CancellationSignal bindLongWithSignal(SupportSQLiteProgram query, int index, long value) {
        query.bindLong(index, value);
        return new CancellationSignal();
    }

    public static CancellationSignal bindStringWithSignal(SupportSQLiteProgram query, int index, String value) {
        query.bindString(index, value);
        return new CancellationSignal();
    }
}
