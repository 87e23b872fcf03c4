package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import kotlin.coroutines.Continuation;
import android.util.LongSparseArray;
import androidx.room.SharedSQLiteStatement;
import com.garsarel.sdk.db.table.TableMetaGrade;
import com.garsarel.sdk.db.table.TableMetaLanguage;
import com.garsarel.sdk.db.table.v2.SubjectEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation that holds one insertion adapter per written entity and one shared
 * statement per fixed write query. Every field is final, so each is bound once per instance and
 * the static accessors below always return that same object.
 */
public final class GarsaRelDao_Impl implements GarsaRelDao {
    /**
     * A field ending in "_1" is a separate adapter from the one without the suffix, even when the
     * entity name matches. Each is used by its own insert methods, so using one in place of the
     * other changes which insert a call performs.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLessonProgress;
    private final EntityInsertionAdapter __insertionAdapterOfGradeSubjectMapping;
    /**
     * This is the second adapter for LessonProgress. Only accessInsertionAdapterOfLessonProgress1
     * returns it; the unsuffixed accessor returns the field above.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLessonProgress_1;
    private final EntityInsertionAdapter __insertionAdapterOfTableSubject;
    private final EntityInsertionAdapter __insertionAdapterOfTableQuest;
    private final EntityInsertionAdapter __insertionAdapterOfTableQuestion;
    private final EntityInsertionAdapter __insertionAdapterOfTableOption;
    private final EntityInsertionAdapter __insertionAdapterOfFtsSearch;
    private final EntityInsertionAdapter __insertionAdapterOfTableTest;
    private final EntityInsertionAdapter __insertionAdapterOfTableTestQuestion;
    private final EntityInsertionAdapter __insertionAdapterOfTestQuestionLessonMap;
    private final EntityInsertionAdapter __insertionAdapterOfTableTestOption;
    private final EntityInsertionAdapter __insertionAdapterOfTestQuestionMap;
    private final EntityInsertionAdapter __insertionAdapterOfExamQuestionLessonMap;
    private final EntityInsertionAdapter __insertionAdapterOfExamQuestionMap;
    private final EntityInsertionAdapter __insertionAdapterOfTestQuestionsServed;
    private final EntityInsertionAdapter __insertionAdapterOfExamServed;
    private final EntityInsertionAdapter __insertionAdapterOfExamQuestionsServed;
    private final EntityInsertionAdapter __insertionAdapterOfTestOptionSelected;
    private final EntityInsertionAdapter __insertionAdapterOfExamOptionSelected;
    private final EntityInsertionAdapter __insertionAdapterOfTablePracticeQuestion;
    private final EntityInsertionAdapter __insertionAdapterOfPracticeQuestionLessonMap;
    private final EntityInsertionAdapter __insertionAdapterOfPracticeQuestionOption;
    private final EntityInsertionAdapter __insertionAdapterOfTableTutor;
    private final EntityInsertionAdapter __insertionAdapterOfTableTutorSubjectMapping;
    private final EntityInsertionAdapter __insertionAdapterOfTableTutorGradeMapping;
    private final EntityInsertionAdapter __insertionAdapterOfTableModules;
    private final EntityInsertionAdapter __insertionAdapterOfTableModuleTestPrepMapping;
    /**
     * This adapter is separate from __insertionAdapterOfExamServed and is reached only through
     * accessInsertionAdapterOfExamServed1.
     */
    private final EntityInsertionAdapter __insertionAdapterOfExamServed_1;
    private final EntityInsertionAdapter __insertionAdapterOfBadgeServed;
    /**
     * This adapter is separate from __insertionAdapterOfBadgeServed and is reached only through
     * accessInsertionAdapterOfBadgeServed1.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBadgeServed_1;
    private final EntityInsertionAdapter __insertionAdapterOfBadgeEntityData;
    private final EntityInsertionAdapter __insertionAdapterOfLikeDislikeData;
    /**
     * This adapter is separate from __insertionAdapterOfLikeDislikeData and is reached only
     * through accessInsertionAdapterOfLikeDislikeData1.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLikeDislikeData_1;
    private final EntityInsertionAdapter __insertionAdapterOfTableState;
    private final EntityInsertionAdapter __insertionAdapterOfTableRequestCounselorCountryCodes;
    private final EntityInsertionAdapter __insertionAdapterOfTableTestPreps;
    private final EntityInsertionAdapter __insertionAdapterOfTableSubscription;
    private final EntityInsertionAdapter __insertionAdapterOfTableTransaction;
    private final EntityInsertionAdapter __insertionAdapterOfBadgeImage;
    private final EntityInsertionAdapter __insertionAdapterOfTableSubjectGrade;
    private final EntityInsertionAdapter __insertionAdapterOfTableSdCard;
    private final EntityInsertionAdapter __insertionAdapterOfTableProgress;
    private final EntityInsertionAdapter __insertionAdapterOfTableRegisteredModules;
    private final EntityInsertionAdapter __insertionAdapterOfChapterEntity;
    private final EntityInsertionAdapter __insertionAdapterOfQuestEntity;
    private final EntityInsertionAdapter __insertionAdapterOfLessonEntity;
    private final EntityInsertionAdapter __insertionAdapterOfQuestionEntity;
    private final EntityInsertionAdapter __insertionAdapterOfOptionEntity;
    private final EntityInsertionAdapter __insertionAdapterOfLessonQuizEntity;
    private final EntityInsertionAdapter __insertionAdapterOfChapterTestEntity;
    /**
     * Each SharedSQLiteStatement is compiled once and reused across calls. A user acquires it,
     * binds arguments, executes and releases it, and must not keep it across another use of the
     * same statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteIncompleteLesson;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTestQuestions;
    private final SharedSQLiteStatement __preparedStmtOfDeleteExams;
    /**
     * This statement is separate from __preparedStmtOfDeleteExams.
     * accessPreparedStmtOfDeleteExams1 returns this one, not the unsuffixed field.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteExams_1;
    private final SharedSQLiteStatement __preparedStmtOfDeleteExamQuestions;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserSearch;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuizServed;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPracticeServed;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTestServed;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllModules;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTutors;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllModuleSubject;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRegisteredModules;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLikesDislikes;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSubscription;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllShippableCountries;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRequestCounselorCountryCodes;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTestPreps;
    private final SharedSQLiteStatement __preparedStmtOfDeleteGradeSubjectMapping;
    private final SharedSQLiteStatement __preparedStmtOfDeleteGradeConfigToken;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSdSerial;
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllDownloadProgressGroup;
    private final SharedSQLiteStatement __preparedStmtOfRemoveDownloadProgressByFilePath;
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllResourceDownloadProgressGroup;
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllDownloadProgress;

    // Static accessors that let generated callbacks reach the private adapters, statements and transaction bodies.
    public static EntityInsertionAdapter accessInsertionAdapterOfTableModuleTestPrepMapping(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableModuleTestPrepMapping;
    }

    /**
     * Every accessor takes the instance as a parameter and reads the field directly. A null impl
     * therefore throws NullPointerException, and repeated calls hand back the identical object.
     */
    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllLikesDislikes(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllLikesDislikes;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfBadgeEntityData(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfBadgeEntityData;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableModules(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableModules;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllModuleSubject(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllModuleSubject;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfBadgeImage(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfBadgeImage;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableOption(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableOption;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllModules(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllModules;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfBadgeServed(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfBadgeServed;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTablePracticeQuestion(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTablePracticeQuestion;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllPracticeServed(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllPracticeServed;
    }

    /**
     * Accessor names drop the underscore, so "BadgeServed1" returns the "_1" field. The same
     * mapping holds for ExamServed1, LessonProgress1, LikeDislikeData1 and TestServed1.
     */
    public static EntityInsertionAdapter accessInsertionAdapterOfBadgeServed1(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfBadgeServed_1;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableProgress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableProgress;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllQuizServed(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllQuizServed;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfChapterEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfChapterEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableQuest(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableQuest;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllRegisteredModules(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllRegisteredModules;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfChapterTestEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfChapterTestEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableQuestion(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableQuestion;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllRequestCounselorCountryCodes(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllRequestCounselorCountryCodes;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfExamOptionSelected(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamOptionSelected;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableRegisteredModules(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableRegisteredModules;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllShippableCountries(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllShippableCountries;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfExamQuestionLessonMap(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamQuestionLessonMap;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableRequestCounselorCountryCodes(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableRequestCounselorCountryCodes;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllTestPreps(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllTestPreps;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfExamQuestionMap(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamQuestionMap;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableSdCard(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableSdCard;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllTestQuestions(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllTestQuestions;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfExamQuestionsServed(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamQuestionsServed;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableState(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableState;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllTestServed(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllTestServed;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfExamServed(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamServed;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableSubject(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableSubject;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllTutors(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllTutors;
    }

    /**
     * This returns __insertionAdapterOfExamServed_1, not the adapter returned by
     * accessInsertionAdapterOfExamServed.
     */
    public static EntityInsertionAdapter accessInsertionAdapterOfExamServed1(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamServed_1;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableSubjectGrade(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableSubjectGrade;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllUserSearch(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllUserSearch;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfFtsSearch(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfFtsSearch;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableSubscription(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableSubscription;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteExamQuestions(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteExamQuestions;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfGradeSubjectMapping(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfGradeSubjectMapping;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTest(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTest;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteExams(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteExams;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfLessonEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLessonEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTestOption(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTestOption;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteExams1(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteExams_1;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfLessonProgress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLessonProgress;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTestPreps(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTestPreps;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteGradeConfigToken(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteGradeConfigToken;
    }

    /**
     * This returns __insertionAdapterOfLessonProgress_1, not the adapter returned by
     * accessInsertionAdapterOfLessonProgress.
     */
    public static EntityInsertionAdapter accessInsertionAdapterOfLessonProgress1(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLessonProgress_1;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTestQuestion(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTestQuestion;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteGradeSubjectMapping(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteGradeSubjectMapping;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfLessonQuizEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLessonQuizEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTransaction(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTransaction;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteIncompleteLesson(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteIncompleteLesson;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfLikeDislikeData(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLikeDislikeData;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTutor(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTutor;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteSdSerial(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteSdSerial;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfLikeDislikeData1(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLikeDislikeData_1;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTutorGradeMapping(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTutorGradeMapping;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteSubscription(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteSubscription;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfOptionEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfOptionEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTutorSubjectMapping(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTutorSubjectMapping;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveAllDownloadProgress(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveAllDownloadProgress;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfPracticeQuestionLessonMap(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfPracticeQuestionLessonMap;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestOptionSelected(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestOptionSelected;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveAllDownloadProgressGroup(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveAllDownloadProgressGroup;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfPracticeQuestionOption(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfPracticeQuestionOption;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestQuestionLessonMap(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestQuestionLessonMap;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveAllResourceDownloadProgressGroup(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveAllResourceDownloadProgressGroup;
    }

    /**
     * The continuation is forwarded untouched, and whatever the transaction body returns comes
     * back as an Object. Both ids are long and keep their order, so passing profileId first would
     * compile and query with swapped values.
     */
    public static Object accessGetLatestExamServedHighlightInTransaction(GarsaRelDao_Impl impl, long examServedId,
            long profileId, Continuation continuation) {
        return impl.getLatestExamServedHighlightInTransaction(examServedId, profileId, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfQuestEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfQuestEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestQuestionMap(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestQuestionMap;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveDownloadProgressByFilePath(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveDownloadProgressByFilePath;
    }

    /**
     * The list and the updatePrimary flag are forwarded exactly as given, together with the
     * continuation.
     */
    public static Object accessUpdateBadgeImageInTransaction(GarsaRelDao_Impl impl, List badgeImages,
            boolean updatePrimary, Continuation continuation) {
        return impl.updateBadgeImageInTransaction(badgeImages, updatePrimary, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfQuestionEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfQuestionEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestQuestionsServed(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestQuestionsServed;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveGradeConfigToken(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveGradeConfigToken;
    }

    /**
     * The parameter order here differs from the target. The ids come first, then impl, then type,
     * and the call reorders them to type, courseId, recentId, gradeId. The three longs can still
     * be swapped with each other without any compile error.
     */
    public static Object accessCheckAndGetBadgeInTransaction(long courseId, long recentId, long gradeId,
            GarsaRelDao_Impl impl, String type, Continuation continuation) {
        return impl.checkAndGetBadgeInTransaction(type, courseId, recentId, gradeId, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfResourcesDownloadProgress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfResourcesDownloadProgress;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestServed(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestServed;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveProgressDownloaded(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveProgressDownloaded;
    }

    /**
     * Four long ids in a row are followed by the question list and a LongSparseArray, all
     * forwarded in the same order. Because the ids share a type, swapping any two of them compiles
     * and goes unnoticed.
     */
    public static Object accessInsertExamServedInTransaction(GarsaRelDao_Impl impl, long courseId, long subjectId,
            long profileId, long examId, List examQuestions, LongSparseArray optionsPerQuestion,
            Continuation continuation) {
        return impl.insertExamServedInTransaction(courseId, subjectId, profileId, examId, examQuestions,
                optionsPerQuestion, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfSubjectEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfSubjectEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestServed1(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestServed_1;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveSingleDownload(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveSingleDownload;
    }

    /**
     * The order is profileId, grades, grade, language, subjects, collectionName, adminId. grades
     * and subjects are both raw Lists, and collectionName and adminId are both Strings. Either
     * pair can be swapped without a compile error, so keep this order in step with
     * saveGradeContentInTransaction.
     */
    public static Object accessSaveGradeContentInTransaction(GarsaRelDao_Impl impl, long profileId, List grades,
            TableMetaGrade grade, TableMetaLanguage language, List subjects, String collectionName, String adminId,
            Continuation continuation) {
        return impl.saveGradeContentInTransaction(profileId, grades, grade, language, subjects, collectionName,
                adminId, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfSubjectPracticeEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfSubjectPracticeEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfThemeEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfThemeEntity;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveSingleResourceDownload(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveSingleResourceDownload;
    }

    /**
     * The three boolean flags are forwarded in the order shipping, payment, ambassador council.
     * Mixing them up compiles silently and selects a different set of countries.
     */
    public static Object accessGetConfigCountriesInTransaction(GarsaRelDao_Impl impl, boolean shippingCountries,
            boolean paymentCountries, boolean ambassadorCouncilCountries, Continuation continuation) {
        return impl.getConfigCountriesInTransaction(shippingCountries, paymentCountries, ambassadorCouncilCountries,
                continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableAddress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableAddress;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfUserSearch(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfUserSearch;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetAllLessonUnRecommended(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetAllLessonUnRecommended;
    }

    public static Object accessClearSubjectsContentInTransaction(GarsaRelDao_Impl impl,
            Continuation continuation) {
        return impl.clearSubjectsContentInTransaction(continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableBadge(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableBadge;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfVideoDownloadProgress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfVideoDownloadProgress;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetAllQuestUnRecommended(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetAllQuestUnRecommended;
    }

    /**
     * Room asks each DAO for the type converter classes it needs, and this one needs none.
     * Collections.emptyList() is immutable, so a caller cannot add to the returned list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * impl sits between the ids and userName. The forward drops impl and keeps testId, courseId,
     * userId and userName in that order.
     */
    public static Object accessGetTestSolutionsInTransaction(long testId, long courseId, long userId,
            GarsaRelDao_Impl impl, String userName, Continuation continuation) {
        return impl.getTestSolutionsInTransaction(testId, courseId, userId, userName, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableBadgeGrade(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableBadgeGrade;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfVideoLessonViewProgress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfVideoLessonViewProgress;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetCompletedTrackingStatus(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetCompletedTrackingStatus;
    }

    public static Object accessFillGradeDisplayNameInTransaction(GarsaRelDao_Impl impl, List differentiations,
            Continuation continuation) {
        return impl.fillGradeDisplayNameInTransaction(differentiations, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableBoard(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableBoard;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfCleanSubjects(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfCleanSubjects;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetDownloadingTrackingStatus(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetDownloadingTrackingStatus;
    }

    /**
     * This has the same shape as the test-solutions accessor. The first id is named testId here as
     * well and is passed to getExamSolutionsInTransaction as its first argument.
     */
    public static Object accessGetExamSolutionsInTransaction(long testId, long courseId, long userId,
            GarsaRelDao_Impl impl, String userName, Continuation continuation) {
        return impl.getExamSolutionsInTransaction(testId, courseId, userId, userName, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableChapter(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableChapter;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfClearBackgroundComponents(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfClearBackgroundComponents;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetEncryptionPath(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetEncryptionPath;
    }

    /**
     * Three raw Lists follow the SubjectEntity: themes, practices and grades, forwarded in that
     * order. Because they are raw types, a swap between them compiles without warning.
     */
    public static Object accessCacheSubjectResponseInTransaction(GarsaRelDao_Impl impl, SubjectEntity subjectEntity,
            List subjectThemes, List subjectPractices, List subjectGrades, Continuation continuation) {
        return impl.cacheSubjectResponseInTransaction(subjectEntity, subjectThemes, subjectPractices, subjectGrades,
                continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableCity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableCity;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfClearChapters(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfClearChapters;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetExamAttempted(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetExamAttempted;
    }

    /**
     * Twelve raw Lists are passed by position in exactly this order. None carries an element type,
     * so any two can be swapped without a compile error. Keep this order in step with
     * saveSplashConfigInTransaction.
     */
    public static Object accessSaveSplashConfigInTransaction(GarsaRelDao_Impl impl, List countryCodes, List states,
            List boards, List schemes, List metaLanguages, List countries, List boardSchemes, List testPreps,
            List registeredModules, List grades, List badges, List badgeSchemes,
            Continuation continuation) {
        return impl.saveSplashConfigInTransaction(countryCodes, states, boards, schemes, metaLanguages, countries,
                boardSchemes, testPreps, registeredModules, grades, badges, badgeSchemes, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableCountry(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableCountry;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfClearLessons(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfClearLessons;
    }
}
