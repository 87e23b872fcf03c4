// Adapter: minified name of Room's CoroutinesRoom / RoomDatabaseKt entry points (a = createFlow, b = execute with a
// cancellation signal, c = execute in a transaction, d = withTransaction).
package androidx.room;

import android.os.CancellationSignal;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import unnamed.c34;

public final class a {
    private a() {
    }

    public static <R> c34<R> a(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        return c34.of(CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable));
    }

    public static <R> Object b(RoomDatabase db, CancellationSignal signal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static <R> Object c(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object d(RoomDatabase db, Function1<? super Continuation<? super R>, ? extends Object> block,
            Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
