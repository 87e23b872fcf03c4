package unnamed;

import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Small helpers of the Room code: run several statements in order, fill the schema maps of the
 * validation, join message parts, and bind a query's last argument before it is run cancellably.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Runs each statement in the order given. */
    public static void execAll(SupportSQLiteDatabase db, String... sqls) {
        for (String sql : sqls) {
            db.execSQL(sql);
        }
    }

    /** Puts the last column into the map and returns a new, empty set of the given capacity. */
    public static <K, V, E> HashSet<E> putColumnThenNewSet(Map<K, V> columns, K name, V column, int capacity) {
        columns.put(name, column);
        return new HashSet<E>(capacity);
    }

    /** Adds the last element to the set and returns a new, empty set of the given capacity. */
    public static <T, E> HashSet<E> addThenNewSet(Set<T> set, T element, int capacity) {
        set.add(element);
        return new HashSet<E>(capacity);
    }

    /** Joins the parts' string forms. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Binds the value at the index and returns a new signal that cancels the query. */
    public static CancellationSignal bindLongAndCreateSignal(SupportSQLiteProgram query, int index, long value) {
        query.bindLong(index, value);
        return new CancellationSignal();
    }

    /** Binds the value at the index and returns a new signal that cancels the query. */
    public static CancellationSignal bindLongWithSignal(SupportSQLiteProgram query, int index, long value) {
        return bindLongAndCreateSignal(query, index, value);
    }
}
