/*
 * Writes each hand-written Parcelable into a Parcel, reads it back through its CREATOR, and checks
 * that the copy is equal and that reading used up every byte written. The cases set optional
 * fields both to null and to a value, so both forms are written and read.
 */
package com.garsarel.data.uiModel

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.api.response.Plan
import com.garsarel.data.api.response.instalment
import com.garsarel.data.api.response.plan
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.QuestionPushResponse
import com.garsarel.util.extensions.createRequestBody
import com.garsarel.data.db.GarsaRelPlans
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.table.TableTestPreps
import com.tonyodev.fetch2.Status
import okhttp3.MultipartBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hand-written Parcelables carry plans, tests, exams, downloads and grades from screen to screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelRoundTripTest {

    /**
     * The receiver is written, the position is rewound to 0 so reading starts at the beginning,
     * and the object is rebuilt by the given creator.
     */
    private fun <T : Parcelable> T.roundTrip(creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // Equal size and position mean the reader took exactly the bytes the writer put in, so
            // a field that is skipped or read twice fails here even if equality passes.
            return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            // The Parcel comes from Parcel.obtain and is recycled in finally, even when an
            // assertion fails.
            parcel.recycle()
        }
    }

    @Test
    fun paymentPlansKeepInstalmentsAndOptionalPrices() {
        // One plan has an instalment and a strike price; the other has neither.
        for (p in listOf(plan(listOf(instalment), strike = 5.0), plan())) {
            assertEquals(p, p.roundTrip(Plan.CREATOR))
            // 86 is the id that PlanPricingTest names GHANA.
            val display = GarsaRelPlans(p, true, 86L)
            assertEquals(display, display.roundTrip(GarsaRelPlans.CREATOR))
        }
    }

    @Test
    fun examsAndTestsKeepTheirOptionalFields() {
        val exam = UiExam(1, 2, "WAEC", null, null, 60.0, "2020", null, "icon", "theme", 40, null, null)
        assertEquals(exam, exam.roundTrip(UiExam.CREATOR))
        val attempted = exam.copy(attempted = true, authority = "WAEC", grade_group_package_id = 9, short_name = "W")
        assertEquals(attempted, attempted.roundTrip(UiExam.CREATOR))
        // tested covers null, true and false, the three values a nullable Boolean can take.
        for (tested in listOf(null, true, false)) {
            val test = UiTest(3, 4, "Test", "code", 30.0, null, "theme", 10, tested)
            assertEquals(test, test.roundTrip(UiTest.CREATOR))
        }
    }

    @Test
    fun lessonDownloadStateKeepsTheLessonAndBulkFlag() {
        val lesson = LessonDetailUIModel(5, 6, "Cells", "url", "cc", 2, "thumb", "about", "/d/6.mp4", "/e/6", true)
        val state = LessonDownloadState(lesson, true, "Biology quest")
        assertEquals(state, state.roundTrip(LessonDownloadState.CREATOR))
        // The chapter progress also carries a fetch2 Status enum value through the parcel.
        val chapter = ChapterOngoingProgress(40, Status.DOWNLOADING, 2, 5, "/d/chapter")
        assertEquals(chapter, chapter.roundTrip(ChapterOngoingProgress.CREATOR))
    }

    @Test
    fun classSwitchEntriesKeepTheirTestPrep() {
        val grade = Grade(6, "SS3", "Senior 3", "SS3", "2024")
        for (prep in listOf(TableTestPreps(10, "WAEC", "waec", "SS3"), null)) {
            // An entry with a test prep and one without both rebuild the same test-prep and grade
            // pair.
            val entry = GradeAndTestPreps(prep, grade).roundTrip(GradeAndTestPreps.CREATOR)
            assertEquals(prep to grade, entry.tableTestPreps to entry.grade)
        }
    }

    @Test
    fun askedQuestionWithItsPictureParcels() {
        val part = MultipartBody.Part.createFormData("question_image", "q.jpg", "jpeg".createRequestBody())
        val q = QuestionPushResponse("0", "", "", "", "", "3", "Why?", "", "", hashMapOf("questionText" to "Why?"), -1, part, "/q.jpg", true,
            hashMapOf("question_text" to "Why?".createRequestBody()), "math")
        val back = q.roundTrip(QuestionPushResponse.CREATOR)
        // The multipart part and the request-body map are set to null on both sides before
        // comparing; the body is then checked by its content instead.
        assertEquals(q.copy(image = null, questionRequestMap = null), back.copy(image = null, questionRequestMap = null))
        // The body is written into an okio Buffer and read back as UTF-8 to show that the text
        // "Why?" survived.
        assertEquals("Why?", Buffer().also { back.questionRequestMap!!["question_text"]!!.writeTo(it) }.readUtf8())
    }
}
