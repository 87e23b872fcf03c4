/*
 * Binds a downloaded flag and a file URL into the UpdateBadgeImage shared statement of the outer
 * DAO and executes it once in a transaction, returning Unit.INSTANCE.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$281 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final String val$file_url;
    final boolean val$isDownloaded;

    /**
     * Takes the flag before the URL; both are stored unchanged for binding in call.
     */
    public GarsaRelDao_Impl$281(GarsaRelDao_Impl this$0, boolean z, String str) {
        this.this$0 = this$0;
        this.val$isDownloaded = z;
        this.val$file_url = str;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfUpdateBadgeImage$p(this.this$0).acquire();
        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
        // binds 0 at placeholder 1, with the URL at placeholder 2.
        _stmt.bindLong(1, this.val$isDownloaded ? 1L : 0L);
        _stmt.bindString(2, this.val$file_url);
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfUpdateBadgeImage$p(this.this$0).release(_stmt);
        }
    }
}
