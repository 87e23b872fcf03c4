/*
 * Inserts the gradeGroupPacakgesMapping list through the DAO's TableGradeGroupPackageMapping
 * insertion adapter in one transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertGradeGroupPackageMappingsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List gradeGroupPacakgesMapping;

   public InsertGradeGroupPackageMappingsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.gradeGroupPacakgesMapping = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          // The whole list is one unit: an exception here leaves setTransactionSuccessful
          // uncalled, so endTransaction in finally rolls back every mapping row inserted so far.
          GarsaRelDao_Impl.getInsertionAdapterOfTableGradeGroupPackageMapping(dao).insert(gradeGroupPacakgesMapping);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
