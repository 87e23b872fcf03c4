package unnamed;

import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteProgram;

/** Binds a query's last argument and hands back the signal that cancels the query. */
public final class QuerySignals {
    private QuerySignals() {
    }

    public static CancellationSignal bindLongAndCreate(SupportSQLiteProgram query, int index, long value) {
        query.bindLong(index, value);
        return new CancellationSignal();
    }
}
