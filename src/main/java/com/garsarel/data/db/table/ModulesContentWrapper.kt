/*
 * Turns one LiveContent API response into lists of database row objects, one list per table,
 * bundled in a ModulesContentWrapper. The converter walks the tutors once and the modules once.
 * For each module it adds a module row, its grade and test-prep mapping rows, its live lesson
 * rows, and full-text search rows for both the module and its lessons. All lists are built locally
 * and returned together for the grade passed in.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.LiveContent

/**
 * One field per target table, each holding the rows taken from a single response.
 */
data class ModulesContentWrapper(
    val tableModuleSubjects: List<TableModuleSubject>,
    val tableTutors: List<TableTutor>,
    val tableTutorSubjectMapping: List<TableTutorSubjectMapping>,
    val tableTutorGradeMapping: List<TableTutorGradeMapping>,
    val tableModules: List<TableModules>,
    val tableModuleAndGradeMapping: List<TableModuleAndGradeMapping>,
    val tableModuleTestPrepMapping: List<TableModuleTestPrepMapping>,
    val tableLiveLessons: List<TableLiveLessons>,
    val ftsSearch: List<FtsSearch>
) {
    companion object {
        /**
         * gradeId is stamped on every FtsSearch row, while each module's grade links come from its
         * own grade_ids list instead.
         */
        fun LiveContent.toModuleContentWrapper(gradeId: Long): ModulesContentWrapper {
            val tableModuleSubjects =
                with(TableModuleSubject) { modules.map { it.subject }.toTableModuleSubject() }
            val tableTutors = mutableListOf<TableTutor>()
            val tableTutorSubjectMapping = mutableListOf<TableTutorSubjectMapping>()
            val tableTutorGradeMapping = mutableListOf<TableTutorGradeMapping>()
            val tableLiveLessons = mutableListOf<TableLiveLessons>()
            val tableModules = mutableListOf<TableModules>()
            val tableModuleAndGradeMapping = mutableListOf<TableModuleAndGradeMapping>()
            val tableModuleTestPrepMapping = mutableListOf<TableModuleTestPrepMapping>()
            val ftsSearch = mutableListOf<FtsSearch>()

            tutors.forEach {
                tableTutors.add(
                    TableTutor(
                        it
                    )
                )
            }

            modules.forEach { module ->
                with(module) {

                    // The stored module row also carries its live lesson count, taken from the
                    // response list.
                    tableModules.add(
                        TableModules(
                            this,
                            this.live_lessons.count()
                        )
                    )

                    // Search row for the module itself: topic fills both text fields, tagged
                    // MODULE, with the negated paid flag.
                    ftsSearch.add(
                        FtsSearch(
                            topic,
                            topic,
                            "MODULE",
                            id,
                            subject.id,
                            gradeId,
                            !paid
                        )
                    )

                    // This lambda's gradeId shadows the function parameter only inside this loop;
                    // each id is converted to Long for the mapping row.
                    grade_ids.forEach { gradeId ->
                        tableModuleAndGradeMapping.add(
                            TableModuleAndGradeMapping(
                                module_id = id,
                                grade_id = gradeId.toLong()
                            )
                        )
                    }

                    test_prep_ids.forEach {testPrepID->
                        tableModuleTestPrepMapping.add(
                            TableModuleTestPrepMapping(
                                module_id = id,
                                test_prep_id = testPrepID.toLong()
                            )
                        )
                    }
                    live_lessons.forEach {
                        tableLiveLessons.add(
                            TableLiveLessons(
                                it
                            )
                        )
                        // Subject id and paid flag here come from the enclosing module, not the
                        // lesson, so a module with two lessons yields three FtsSearch rows.
                        ftsSearch.add(
                            FtsSearch(
                                it.topic,
                                it.topic,
                                "LIVE_LESSON",
                                it.id,
                                subject.id,
                                gradeId,
                                !paid
                            )
                        )
                    }
                }
            }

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
