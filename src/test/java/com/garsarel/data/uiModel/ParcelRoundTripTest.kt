package com.garsarel.data.uiModel

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.api.response.Plan
import com.garsarel.data.api.response.instalment
import com.garsarel.data.api.response.plan
import com.garsarel.data.db.GarsaRelPlans
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hand-written Parcelables carry plans, tests, exams and downloads from screen to screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelRoundTripTest {

    private fun <T : Parcelable> T.roundTrip(creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun paymentPlansKeepInstalmentsAndOptionalPrices() {
        for (p in listOf(plan(listOf(instalment), strike = 5.0), plan())) {
            assertEquals(p, p.roundTrip(Plan.CREATOR))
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
    }
}
