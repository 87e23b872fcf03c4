package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.GradeSubjectMapping
import com.garsarel.sdk.db.table.ModulesContentWrapper
import com.garsarel.sdk.db.table.TableBoard
import com.garsarel.sdk.db.table.TableMetaGrade
import com.garsarel.sdk.db.table.TableMetaLanguage
import unnamed.BaseDao

interface GarsaRelDao : SubjectCleaner, BaseDao {

    // Clears the stored content of the grade, then writes the new grade content and its token.
    suspend fun saveGradeContent(
        gradeGroupPackageId: Long,
        boards: List<TableBoard>,
        metaGrade: TableMetaGrade,
        metaLanguage: TableMetaLanguage,
        gradeSubjectMappings: List<GradeSubjectMapping>,
        gradeContentToken: String,
        uniqueSerialId: String,
    ) {
        // All deletes run before any insert, so rows left from earlier content are not mixed with
        // the new rows.
        deleteGradeSubjectMapping(metaGrade.id)
        cleanSubjects()
        deleteAllChapter(metaGrade.id)
        deleteAllFtsSearch(metaGrade.id)
        deleteAllTestQuestions()
        deleteExams(gradeGroupPackageId)
        deleteExamQuestions()
        insertBoards(boards)
        insert(metaGrade)
        insert(metaLanguage)
        insert(gradeSubjectMappings)
        // Written last, so if any delete or insert above throws, the grade gets no new token.
        insertGradeConfigToken(
            metaGrade.id,
            gradeContentToken,
            uniqueSerialId
        )
    }

    // Replaces all live content (modules, tutors, live lessons and their search entries); does nothing for null.
    suspend fun saveLiveContent(moduleContent: ModulesContentWrapper?) {
        // A null wrapper leaves the stored live content as it is instead of clearing it.
        if (moduleContent == null) return
        deleteAllModules()
        deleteAllTutors()
        deleteAllModuleSubject()
        // Only entries tagged MODULE or LIVE_LESSON are removed from both search tables; entries
        // of other types stay.
        deleteAllLiveContentUserSearch(listOf("MODULE", "LIVE_LESSON"))
        deleteLiveContentFtsSearch(listOf("MODULE", "LIVE_LESSON"))
        insertTableModuleSubject(moduleContent.tableModuleSubjects)
        insertTableTutor(moduleContent.tableTutors)
        insertTableTutorSubjectMapping(moduleContent.tableTutorSubjectMapping)
        insertTableTutorGradeMapping(moduleContent.tableTutorGradeMapping)
        insertTableModules(moduleContent.tableModules)
        insertTableModuleAndGradeMapping(moduleContent.tableModuleAndGradeMapping)
        insertTableModuleTestPrepMapping(moduleContent.tableModuleTestPrepMapping)
        insertTableLiveLessons(moduleContent.tableLiveLessons)
        insertFtsSearch(moduleContent.ftsSearch)
    }
}
