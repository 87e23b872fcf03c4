/*
 * Hosts the chat home screen: it adds the home fragment, reconnects to SendBird on every resume
 * and, once a SendBird user arrives, builds the chat history list for the stored user. Observers
 * pass pending questions to Chat, show rating results and errors, and stop the progress bar when
 * chats arrive or the connection fails. Through TutorActions it opens profiles of tutor members
 * and shows a rating dialog. showTutorRating stores the question map before the dialog's Done
 * button reads the question and tutor ids from it.
 */
package com.garsarel.controllers.chat.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.sendbird.android.Member
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.chat.main.model.UserData
import com.garsarel.chat.main.sendBird.Chat
import com.garsarel.chat.main.sendBird.ChatActions
import com.garsarel.chat.main.sendBird.TutorActions
import com.garsarel.chat.main.model.Question
import com.garsarel.controllers.askQuestion.typeQuestion.AskQuestionViewModel
import com.garsarel.controllers.askQuestion.typeQuestion.DummyChatFragment
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.chat.tutor.ChatTutorProfileFragment
import com.garsarel.controllers.chat.tutor.ChatTutorViewModel
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.data.api.response.SendBirdTutorProfileData
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityChatHomeBinding
import com.garsarel.util.extensions.ContextExtensionUtils.getAppToken
import com.garsarel.util.extensions.ContextExtensionUtils.getBuildNumberForApi
import com.garsarel.util.extensions.ContextExtensionUtils.getLanguage
import com.garsarel.util.extensions.ContextExtensionUtils.getUUID
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction
import javax.inject.Inject

class ChatHomeActivity : BaseFragmentActivity(), TutorActions {
    @Inject
    lateinit var repo: Repo

    private val tutorViewModel: ChatTutorViewModel by viewModels<ChatTutorViewModel> { viewModelFactory }
    private val questionViewModel: AskQuestionViewModel by viewModels<AskQuestionViewModel> {viewModelFactory}

    @Inject
    lateinit var spHelper: SPHelper
    /**
     * Created once on first use and reused for every rating. Its Done handler is attached in
     * showChat and its dismiss handler in onCreate, so both exist before showTutorRating can show
     * it.
     */
    private val ratingDialog: GenericDialog by lazy {
        GenericDialog.newInstance("mathematics_english")
            .setTitle("Leave Feedback")
            .setRating(
                R.string.rating_subtitle,
                R.string.rating_message
            )
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, ChatHomeActivity::class.java)
    }

    /**
     * Set in onCreate. Every later access uses safe calls, so a missing binding skips the progress
     * bar and rating reads instead of throwing.
     */
    var binding: ActivityChatHomeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatHomeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) fragmentTransaction(
            this,
            ChatHomeFragment.newInstance(),
            FragmentTransactionType.ADD,
            R.id.containerChatHome,
            addToBackStack = true
        )

        // Attaches the Done handler before any rating can be shown; setObservers then wires the
        // LiveData streams.
        showChat()
        setObservers()
        // Each dismissal pops one back stack entry. The isDestroyed check skips the pop when the
        // dismissal happens during teardown.
        ratingDialog.setDismiss {
            if (!isDestroyed) supportFragmentManager.popBackStack()
        }
    }

    /**
     * The bar restarts on each resume and stops only when chatReceived fires or questionViewModel
     * reports an error, so it stays up until the reconnect yields chats or fails.
     */
    override fun onResume() {
        binding?.progressBar?.setBackgroundWhite()
        binding?.progressBar?.start()
        questionViewModel.connectSendBird()
        super.onResume()
    }

    private fun showChat() {

        binding?.progressBar?.setBackgroundWhite()
        binding?.progressBar?.start()

        ratingDialog.setPositiveButton(
            R.string.done,
            R.style.buttonStyle2
        ) {
            if (ratingDialog.isVisible) ratingDialog.dismiss()
            // The rating is the RatingBar float as text, so 4.5f becomes "4.5". A missing map, key
            // or binding turns into the text "null" through toString.
            tutorViewModel.rateTutor(
                getAppToken(), getUUID(spHelper), getLanguage(),
                getBuildNumberForApi(this), ratingDialog.binding?.layoutRateTutor?.ratingBar?.rating.toString(),
                tutorViewModel.getQuestionMap()?.get("questionId").toString(),
                tutorViewModel.getQuestionMap()?.get("tutorId").toString()
            )
        }
    }

    //fetch pending questions
    internal fun fetchPendingQuestions() {
        // Reached through ChatActions.getPendingQuestions. The result arrives later on
        // pendingQuestionsLd, which setObservers routes into Chat.
        tutorViewModel.getPendingQuestions(
            getAppToken(), getUUID(spHelper), getLanguage(),
            getBuildNumberForApi(this)
        )
    }

    /**
     * Called once from onCreate. Each observer is tied to this activity's lifecycle, so LiveData
     * drops them when it is destroyed.
     */
    fun setObservers() {
        tutorViewModel.pendingQuestionsLd.observe(this) { pendingQuestion ->
            pendingQuestion?.let {
                Chat().setPendingQuestions(it)
            }
        }
        questionViewModel.sendBirdUserLd.observe(this) {
            it?.let {
                // Without a stored user the chat list is never built, and the progress bar started
                // in onResume keeps running.
                spHelper.getUser()?.let { user ->
                    val currentUser = UserData(
                        user.id.toString(), (user.firstname + " " + user.lastname),
                        user.sendbird_token ?: ""
                    )
                    Chat().showChatList(
                        this,
                        R.id.containerChatHistory,
                        currentUser,this, object : ChatActions{
                            override fun chatReceived() {
                                binding?.progressBar?.stop()
                            }

                            override fun showDummyChat(question: Question) {
                                // Converts the chat model question into the UI model, with missing
                                // question text becoming an empty string.
                                val questionObj = com.garsarel.data.uiModel.Question(question.questionText ?: "",
                                    question.questionUrl, question.subjectName, question.subjectIcon)
                                val fragment = DummyChatFragment.newInstance(questionObj)
                                // Placed over android.R.id.content so it covers the whole window,
                                // and Back removes it.
                                fragmentTransaction(
                                    activity = this@ChatHomeActivity,
                                    fragment = fragment,
                                    type = FragmentTransactionType.ADD,
                                    id = android.R.id.content,
                                    addToBackStack = true
                                )
                            }

                            override fun getPendingQuestions() {
                                fetchPendingQuestions()
                            }

                        }, true

                    )
                }
            }
        }
        tutorViewModel.rateTutorLd.observe(this, Observer {
            it?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        })
        tutorViewModel.errorLd.observe(this, Observer {
            it?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        })
        // Unlike tutor errors, which appear as toasts, SendBird errors also stop the progress bar
        // and are shown as a snackbar.
        questionViewModel.errorLd.observe(this) {error ->
            error?.let {
                binding?.progressBar?.stop()
                showErrorSnackbar(it)
            }
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * The loop adds a profile fragment for every matching member, not only the first. For example,
     * with the current user id 12 and members "12" and "Tutor_7", only "Tutor_7" opens.
     * isTutorPresent is overwritten on each pass.
     */
    override fun showTutorProfile(members: List<Member>, activity: AppCompatActivity?) {
        var isTutorPresent: Boolean = false
        for (member in members) {
            // The prefix check is case-sensitive. With no stored user, the left side compares
            // against the text "null".
            isTutorPresent = spHelper.getUser()?.id.toString() != member.userId &&
                    (member.nickname.startsWith("Tutor") || member.userId.startsWith("Tutor"))
            if (isTutorPresent)
                fragmentTransaction(
                    this,
                    ChatTutorProfileFragment.newInstance(
                        SendBirdTutorProfileData(
                            member.userId,
                            member.nickname,
                            member.profileUrl
                        )
                    ),
                    FragmentTransactionType.ADD,
                    android.R.id.content,
                    true
                )
        }
    }

    /**
     * Missing map keys are sent as "null" text. Chat_Image only records whether a question URL is
     * present.
     */
    override fun showTutorRating(questionMap: Map<String, Any?>) {
        appAnalytics.trackWebEngage(
            "Chat_Tutor", hashMapOf(
                "Subject_Name" to questionMap["subjectName"].toString(),
                "Chat_Duration" to questionMap["chatDuration"].toString(),
                "Chat_Date" to questionMap["startTime"].toString(),
                "Chat_Image" to (questionMap["questionUrl"] != null)
            )
        )
        // Stored first so the Done handler reads this question's ids rather than those of an
        // earlier one.
        this.tutorViewModel.setQuestionMap(questionMap)
        // Showing a fragment that is already added would throw, so a second call while the dialog
        // is open is ignored.
        if (!ratingDialog.isAdded)
            ratingDialog.show(supportFragmentManager, "")
    }
}
