/*
 * Maps one mock-exam JSON object to an immutable Kotlin value through kotlinx.serialization,
 * renaming snake_case keys with SerialName while camelCase keys such as createdAt and updatedAt
 * match property names directly. Nested objects decode through their own serializable types. Every
 * property except registration lacks a default, so a payload missing any of those keys fails to
 * decode, while an absent registration decodes to null. The companion object builds ready-made
 * instances for tests.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data class, equality covers every property, so two fixtures built from identical values
 * compare equal; examColor is the only var, so it alone can change after decoding.
 */
@Serializable
data class MockExam(
    @SerialName("_id") val id: String,
    @SerialName("exam_color") var examColor: String,
    @SerialName("exam_type") val examType: String,
    @SerialName("questions_count") val questionsCount: Long,
    @SerialName("user_avatars") val userAvatars: List<String>,
    @SerialName("applicant_count") val applicantCount: Long,
    @SerialName("learner_ids_for_reminders") val learnerIdsForReminders: List<String>,
    @SerialName("is_locked") val isLocked: Boolean,
    @SerialName("is_published") val isPublished: Boolean,
    @SerialName("registration_close_warning_duration") val registrationCloseWarningDuration: Int,
    @SerialName("registration_close_time") val registrationCloseTime: String,
    @SerialName("published_on") val publishedOn: String,
    val images: MockExamImages,
    val quests: List<Long>,
    @SerialName("live_lessons") val liveLessons: List<Long>,
    val instruction: MockExamInstruction,
    @SerialName("start_time") val startTime: String,
    val duration: Long,
    val countries: List<MockExamCountry>,
    val grade: MockExamGrade,
    val description: String,
    val subject: MockExamSubject,
    val title: String,
    val createdAt: String,
    val updatedAt: String,
    val registration: Registration? = null,
) {
    /**
     * Each factory builds fresh objects on every call, so a test that changes examColor does not
     * affect other tests.
     */
    companion object {
        /**
         * Arguments are positional and must follow declaration order; for example, 15, 5 and 0
         * land on questionsCount, applicantCount and registrationCloseWarningDuration, so
         * inserting a property mid-list shifts them. This variant has subject Biology and a
         * non-null Registration.
         */
        fun testFixture() = MockExam("64e4858c386d835086e51e84",
                "#128151",
                "mock exam",
                15,
                listOf(),
                5,
                listOf(),
                false,
                false,
                0,
                "2023-09-10T09:53:16.918Z",
                "2023-08-21T09:53:16.918Z",
                MockExamImages.testFixture(),
                listOf(2,4),
                listOf(),
                MockExamInstruction.testFixture(),
                "2023-08-23T12:00:00.000Z",
                20,
                listOf(),
                MockExamGrade.testFixture(),
                "QA mock tests",
                MockExamSubject(0,"Biology",MockExamSubjectTheme(1,"test")),
                "QA mock tests",
                "2023-08-22T09:53:16.918Z",
                "2023-08-22T09:53:20.494Z",
                Registration("","","",MockExamGrade.testFixture(),""))

        /**
         * Wraps a single testFixture result for code that expects a list of exams.
         */
        fun testFixtureList() = listOf(testFixture())

        /**
         * Uses named arguments, so property reordering cannot misassign values; it differs from
         * testFixture only in subject Mathematics and registration null, which exercises the
         * no-registration path.
         */
        fun testFixtureWithEmptyRegistration() = MockExam(
            id = "64e4858c386d835086e51e84",
            examColor = "#128151",
            examType = "mock exam",
            questionsCount = 15,
            userAvatars = listOf(),
            applicantCount = 5,
            learnerIdsForReminders = listOf(),
            isLocked = false,
            isPublished = false,
            registrationCloseWarningDuration = 0,
            registrationCloseTime = "2023-09-10T09:53:16.918Z",
            publishedOn = "2023-08-21T09:53:16.918Z",
            images = MockExamImages.testFixture(),
            quests = listOf(2,4),
            liveLessons = listOf(),
            instruction = MockExamInstruction.testFixture(),
            startTime = "2023-08-23T12:00:00.000Z",
            duration = 20,
            countries = listOf(),
            grade = MockExamGrade.testFixture(),
            description = "QA mock tests",
            subject = MockExamSubject(id = 0, name = "Mathematics", subjectTheme = MockExamSubjectTheme(1,"test")),
            title = "QA mock tests",
            createdAt = "2023-08-22T09:53:16.918Z",
            updatedAt = "2023-08-22T09:53:20.494Z",
            registration = null)
    }

}
