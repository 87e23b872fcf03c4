package com.garsarel.controllers.chat

import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.loggedInOn
import com.garsarel.R
import com.garsarel.controllers.rows
import com.garsarel.chat.groupchannel.GroupChatFragment
import com.garsarel.controllers.askQuestion.typeQuestion.TypeQuestionActivity
import com.garsarel.controllers.chat.home.ChatHomeActivity
import com.garsarel.controllers.chat.tutor.ChatTutorProfileAdapter
import com.garsarel.controllers.chat.tutor.ChatTutorProfileFragment
import com.garsarel.data.api.response.Qualification
import com.garsarel.data.api.response.Learner
import com.google.gson.Gson
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TutorChatTest {

    /**
     * A learner who bought a 5-chat bundle (paid through the stub server's checkout) and has a Sendbird token on
     * the server, stored as the app stores a refreshed learner.
     */
    private fun chatLearner(): Learner {
        val id = Backend.login().id
        val auth = mapOf("auth-token" to Backend.sp.getAuthToken())
        fun data(path: String, form: Map<String, String>) = Backend.call(path, form, auth).getAsJsonObject("data")
        val sub = data("/api/v2/checkout/bundles/subscription/create", mapOf("bundle_id" to "1")).get("id").asString
        val ref = data("/api/v2/checkout/bundles/transaction/initiate", mapOf("bundle_subscription_id" to sub)).get("reference").asString
        Backend.server.setPaid(id, true)
        data("/api/v2/checkout/bundles/transaction/complete", mapOf("reference" to ref))
        Backend.server.setPaid(id, false)
        val json = data("/api/v1/learners/$id", mapOf("sendbird_token" to "sb-$id")).getAsJsonObject("learner")
        return Gson().fromJson(json, Learner::class.java).also { Backend.sp.saveUser(it, true) }
    }

    /** The chat home as the learner comes back to it once the dashboard has stored the subjects (pending questions need them). */
    private fun chatHome(learner: Learner): ChatHomeActivity {
        val first = Backend.open(ChatHomeActivity::class.java)
        val stored = CoroutineScope(Dispatchers.IO).async { first.repo.getRecordedSubjects("1", learner.grade.id, learner.country.id).collect {} }
        Backend.waitFor { stored.takeIf { it.isCompleted } }
        return Backend.open(ChatHomeActivity::class.java)
    }

    private fun questionsOf(learner: Long) = synchronized(Backend.server.store) {
        Backend.server.store.tutorQuestions.values.filter { (it["learner_id"] as Int).toLong() == learner }
    }

    /** Job 47: a typed question for a subject goes to the tutors' server and opens its chat. */
    @Test
    fun aTypedQuestionIsSentAndItsChatOpens() {
        val learner = chatLearner()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val screen = Backend.open(TypeQuestionActivity::class.java, TypeQuestionActivity.newIntent(context, 11))
        screen.findViewById<android.widget.EditText>(R.id.questionET).setText("What is 3/4 of 12?")
        screen.findViewById<android.view.View>(R.id.questionBtn).performClick()
        val q = Backend.waitFor { questionsOf(learner.id).firstOrNull() }
        assertEquals("What is 3/4 of 12?", q["question_text"])
        assertEquals(11L, (q["subject_id"] as Int).toLong())
        Backend.waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is GroupChatFragment } }
    }

    /** Job 47's rule: a question of only spaces leaves the ask button off. */
    @Test
    fun aBlankQuestionCannotBeSent() {
        val (_, screen) = loggedInOn(TypeQuestionActivity::class.java, TypeQuestionActivity.newIntent(ApplicationProvider.getApplicationContext(), 11))
        val text = screen.findViewById<android.widget.EditText>(R.id.questionET)
        text.setText("Why?")
        assertTrue(screen.findViewById<android.view.View>(R.id.questionBtn).isEnabled)
        text.setText("   ")
        assertFalse(screen.findViewById<android.view.View>(R.id.questionBtn).isEnabled)
    }

    /** Job 49: the chat home lists the learner's questions still waiting for a tutor. */
    @Test
    fun chatHomeListsPendingQuestions() {
        val learner = chatLearner()
        Backend.call("/api/v2/questions/create", mapOf("question_text" to "Why is the sky blue?", "subject_id" to "12"), mapOf("auth-token" to Backend.sp.getAuthToken()))
        val screen = chatHome(learner)
        val row = Backend.waitFor { screen.findViewById<RecyclerView>(R.id.recycler_group_channel_list) }.rows(1)[0]
        assertEquals("Why is the sky blue?", row.findViewById<android.widget.TextView>(R.id.text_group_channel_list_message).text.toString())
    }

    /** Job 50: in an open chat, the tutor's header opens the tutor's profile from the server. */
    @Test
    fun theTutorsProfileOpensFromTheChat() {
        val learner = chatLearner()
        val id = Backend.call("/api/v2/questions/create", mapOf("question_text" to "What is a prime?", "subject_id" to "11"),
            mapOf("auth-token" to Backend.sp.getAuthToken())).getAsJsonObject("data").get("id").asString
        // the tutor's client joins the question's chat, then the learner's (the Sendbird stand-in keeps its channels in memory)
        for (user in listOf("Tutor-1", learner.id.toString())) { SendBird.connect(user, null) { _, _ -> }; GroupChannel.getChannel("question-$id") { _, _ -> } }
        val screen = chatHome(learner)
        Backend.waitFor { screen.findViewById<RecyclerView>(R.id.recycler_group_channel_list) }.rows(2)[1].performClick()
        val chat = Backend.waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is GroupChatFragment }?.view }
        chat.findViewById<android.view.View>(R.id.profile_layout).performClick()
        val profile = Backend.waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is ChatTutorProfileFragment }?.view }
        Backend.waitFor { profile.findViewById<android.widget.TextView>(R.id.nameTxt).text.toString().takeIf { it == "Ada Obi" } }
    }

    /** Job 48: a photo of the question, taken from the ask screen, goes to the tutors' server as the question's image. */
    @Test
    fun aPhotographedQuestionIsSentWithItsImage() {
        val learner = chatLearner()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val screen = Backend.open(TypeQuestionActivity::class.java, TypeQuestionActivity.newIntent(app, 11))
        screen.findViewById<android.view.View>(R.id.optionUploadPicture).performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // the camera (a device) writes its photo to the file the app named
        val photo = app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null)
        val q = Backend.waitFor { questionsOf(learner.id).firstOrNull() }
        assertNotNull(q["question_image_url"])
    }

    /** Job 50's profile: a tutor's qualification shows the year it began and the year it ended. */
    @Test
    fun aQualificationShowsItsStartAndEndYears() {
        val adapter = ChatTutorProfileAdapter()
        adapter.submitList(listOf(Qualification("University of Lagos", "2012", "2016", "BSc", "Mathematics")))
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("2012 2016", holder.binding.yearTxt.text.toString())
    }
}
