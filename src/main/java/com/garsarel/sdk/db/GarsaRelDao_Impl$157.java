package com.garsarel.sdk.db;

import com.garsarel.sdk.db.table.LessonProgress;

import java.util.concurrent.Callable;

import unnamed.yvb;

class GarsaRelDao_Impl$157 implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final LessonProgress val$lessonProgress;

    public GarsaRelDao_Impl$157(final GarsaRelDao_Impl impl, final LessonProgress val$lessonProgress) {
        this.dao = impl;
        this.val$lessonProgress = val$lessonProgress;
    }

    @Override
    public yvb call() throws Exception {
        // The insert runs inside a transaction; if it throws, setTransactionSuccessful is never
        // reached and endTransaction in finally rolls the insert back.
        GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfLessonProgress(this.dao).insert(this.val$lessonProgress);
            GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return yvb.a;
        }
        finally {
            GarsaRelDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
