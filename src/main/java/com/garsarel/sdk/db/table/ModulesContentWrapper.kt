/*
 * Flattens a LiveContent response into row lists, one list per table, bundled in a serializable
 * ModulesContentWrapper. The companion extension walks the content once. Subjects are taken from
 * each module, and each tutor maps to one row. Each module adds its own row, its grade and
 * test-prep mapping rows, its live lesson rows, and search rows for itself and for each of its
 * lessons.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.LiveContent
import kotlinx.serialization.Serializable

@Serializable
data class ModulesContentWrapper(
    val tableModuleSubjects: List<TableModuleSubject>,
    val tableTutors: List<TableTutor>,
    val tableTutorSubjectMapping: List<TableTutorSubjectMapping>,
    val tableTutorGradeMapping: List<TableTutorGradeMapping>,
    // Module specific
    val tableModules: List<TableModules>,
    val tableModuleAndGradeMapping: List<TableModuleAndGradeMapping>,
    val tableModuleTestPrepMapping: List<TableModuleTestPrepMapping>,
    val tableLiveLessons: List<TableLiveLessons>,
    val ftsSearch: List<FtsSearch>,
) {
    companion object {
        /**
         * Called as an extension on LiveContent within the companion's scope. The gradeId argument
         * is the grade stamped on every search row, while the grades a module belongs to come from
         * module.grade_ids. Inside the grade mapping loop the lambda parameter shadows gradeId, so
         * only that loop sees the module's own grade values.
         */
        fun LiveContent.toModuleContentWrapper(gradeId: Long): ModulesContentWrapper {

            val tableTutors = mutableListOf<TableTutor>()
            // Tutor mappings are not filled from LiveContent and stay empty
            val tableTutorSubjectMapping = mutableListOf<TableTutorSubjectMapping>()
            val tableTutorGradeMapping = mutableListOf<TableTutorGradeMapping>()
            // Live lessons of all modules end up in one flat list. For two modules with 3 and 2
            // lessons, this holds 5 rows, and ftsSearch gets 2 module rows plus 5 lesson rows, 7
            // in all.
            val tableLiveLessons = mutableListOf<TableLiveLessons>()
            val tableModules = mutableListOf<TableModules>()
            val tableModuleAndGradeMapping = mutableListOf<TableModuleAndGradeMapping>()
            val tableModuleTestPrepMapping = mutableListOf<TableModuleTestPrepMapping>()
            val ftsSearch = mutableListOf<FtsSearch>()

            // Process subjects
            val subjects = this.modules.map { it.subject }
            // subjects has one entry per module in module order, so a subject shared by several
            // modules appears more than once before conversion.
            val tableModuleSubjects = with(TableModuleSubject) { subjects.toTableModuleSubject() }

            // Process tutors
            tutors.forEach { tutor ->
                tableTutors.add(TableTutor(tutor))
            }

            // Process modules and related data
            modules.forEach { module ->
                tableModules.add(TableModules(module, module.live_lessons.size))
                // name is the topic text, so modules with the same topic produce search rows
                // with the same name.
                ftsSearch.add(
                    FtsSearch(
                        name = module.topic,
                        tag = module.topic,
                        type = "MODULE",
                        typeId = module.id,
                        subjectId = module.subject.id,
                        grade_id = gradeId,
                        freebie = !module.paid
                    )
                )

                // Module and Grade mapping
                module.grade_ids.forEach { gradeId ->
                    tableModuleAndGradeMapping.add(TableModuleAndGradeMapping(module.id, gradeId.toLong()))
                }

                // Module and Test Prep mapping
                module.test_prep_ids.forEach { testPrepId ->
                    tableModuleTestPrepMapping.add(TableModuleTestPrepMapping(module.id, testPrepId.toLong()))
                }

                // Live Lessons
                module.live_lessons.forEach { liveLesson ->
                    tableLiveLessons.add(TableLiveLessons(liveLesson))
                    // Lesson search rows use type "LIVE_LESSON" with the lesson id as typeId, so
                    // type and typeId together tell module rows apart from lesson rows.
                    ftsSearch.add(
                        FtsSearch(
                            name = liveLesson.topic,
                            tag = liveLesson.topic,
                            type = "LIVE_LESSON",
                            typeId = liveLesson.id,
                            subjectId = module.subject.id, // Subject ID comes from the parent module
                            grade_id = gradeId,
                            freebie = !module.paid // Free unless the parent module is paid
                        )
                    )
                }
            }

            // Arguments are positional, so their order must match the constructor's property
            // order.
            return ModulesContentWrapper(
                tableModuleSubjects,
                tableTutors,
                tableTutorSubjectMapping,
                tableTutorGradeMapping,
                tableModules,
                tableModuleAndGradeMapping,
                tableModuleTestPrepMapping,
                tableLiveLessons,
                ftsSearch
            )
        }
    }
}
