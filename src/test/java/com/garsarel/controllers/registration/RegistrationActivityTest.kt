package com.garsarel.controllers.registration

import android.view.MotionEvent
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.await
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.databinding.FragmentUserBinding
import com.garsarel.util.ResponseState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RegistrationActivityTest {

    /** Job 6: a signed-up number registers a learner with name, password, country and grade, and lands on the dashboard. */
    @Test
    fun nameCountryAndGradeRegisterTheLearner() {
        val (screen, form) = filledForm("08031110006")
        form.btnNext.performClick()
        val next = Backend.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        val learner = Backend.server.store.learners.values.single { it["firstname"] == "Chidi" }
        assertEquals(7L, learner["allotted_grade_id"])
        assertEquals("Nigeria", (learner["country"] as Map<*, *>)["name"])
    }

    /** Job 6: a class picked under one country is dropped when another country is picked, so the form waits for that country's class. */
    @Test
    fun anotherCountryDropsTheClassPicked() {
        Backend.addCountry(2, "Ghana", "GH", "233", "JHS 1")
        val form = filledForm("08031110016").second
        pickCountry(form, 1)
        assertEquals(false, form.btnNext.isEnabled)
    }

    /** Job 6 on a turned phone: the screen made again keeps its one form, with no second form over it. */
    @Test
    fun aTurnedScreenKeepsOneForm() {
        Backend.started()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Backend.pastTapGuard()
        val shown = Robolectric.buildActivity(RegistrationActivity::class.java, RegistrationActivity.getIntent(app, true)).setup()
        shown.get().supportFragmentManager.await { f: AddUserInfoFragment -> f.binding }
        val screen = shown.recreate().get()
        val config = ViewModelProvider(screen, screen.viewModelFactory)[RegistrationViewModel::class.java].splashConfigLiveData
        Backend.waitFor { config.value?.takeIf { it.state == ResponseState.SUCCESS } }
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<AddUserInfoFragment>().size)
    }

    /** Job 6's form for a signed-up [number]: name and password filled in, the first country and its first class picked. */
    private fun filledForm(number: String): Pair<RegistrationActivity, FragmentUserBinding> {
        val token = Backend.signedUp(number)
        Backend.started()
        val screen = Backend.open(RegistrationActivity::class.java, RegistrationActivity.getIntent(app(), true))
        screen.spHelper.saveAuthToken(token)
        val form = screen.supportFragmentManager.await { f: AddUserInfoFragment -> f.binding }
        form.cetFirstName.etInput.setText("Chidi")
        form.cetLastName.etInput.setText("Okafor")
        form.etPassword.setText("secret6")
        pickCountry(form, 0)
        form.spClass.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        (shadowOf(app()).latestPopupWindow.contentView as ListView).performItemClick(null, 0, 0)
        Backend.pastTapGuard()
        return screen to form
    }

    private fun pickCountry(form: FragmentUserBinding, row: Int) {
        form.cpsCountry.performClick()
        val countries = shadowOf(app()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_grades)
        countries.measure(0, 0); countries.layout(0, 0, 1000, 1000)
        countries.getChildAt(row).performClick()
    }

    private fun app() = ApplicationProvider.getApplicationContext<android.app.Application>()
}
