package com.garsarel.ask

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.garsarel.Backend
import com.garsarel.HostAnalytics
import com.garsarel.ask.data.di.NetworkModule
import com.garsarel.ask.data.domain.AuthUseCaseImpl
import com.garsarel.ask.data.domain.DeleteChatUseCaseImpl
import com.garsarel.ask.data.domain.FeedbackReasonUseCaseImpl
import com.garsarel.ask.data.domain.FeedbackUseCaseImpl
import com.garsarel.ask.data.domain.GetChatUseCaseImpl
import com.garsarel.ask.data.domain.GetChatsUseCaseImpl
import com.garsarel.ask.data.domain.SendMessageUseCaseImpl
import com.garsarel.ask.data.domain.SubjectsUseCase
import com.garsarel.ask.data.domain.UAskCameraSnapUseCaseImpl
import com.garsarel.ask.data.repository.AuthRepositoryImpl
import com.garsarel.ask.data.repository.ChatRepositoryImpl
import com.garsarel.ask.data.repository.ProfanitiesRepositoryImpl
import com.garsarel.ask.data.type.LearnerNameAndGradeId
import com.garsarel.ask.data.type.MessageType
import com.garsarel.ask.ui.screens.ChatScreen
import com.garsarel.ask.ui.screens.ChatViewModel
import com.garsarel.ask.ui.screens.HistoryScreen
import com.garsarel.ask.ui.screens.HistoryViewModel
import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.sp.KeyValueStoreImpl
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.FetchStatus
import unnamed.SubjectsUiState
import unnamed.UserGradeResult

/**
 * Jobs 52 and 54 against the backend's stand-in: the ask tab signs in to the tutor, a question in a new
 * chat gets its answer, the answer is rated, the chat is in the history until it is deleted (job 53, the
 * photographed question: camera/ui/screen/CameraScreenTest). Nothing hosts the Compose ask tab (see README), so its chat and history
 * screens are shown as its graph shows them, with their view models on the ask data layer as its Hilt modules build it.
 */
@RunWith(RobolectricTestRunner::class)
class AskTutorTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val analytics = HostAnalytics(context)
    // the sdk's preferences, as its Koin modules build them
    private val sp = PreferenceHelper(context, KeyValueStoreImpl(context), Json { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = true })
    private val service = NetworkModule.askApiService(NetworkModule.provideAskRetrofitClient(
        NetworkModule.provideOkHttpClient(sp, NetworkModule.provideLoggingInterceptor()), NetworkModule.provideConverterFactory()))
    private val chats = ChatRepositoryImpl(service, sp)

    /** A learner signed in (as the sdk's login stores it) and to the tutor; the learner. */
    private fun signedInToTutor(): Learner {
        val token = Backend.registeredLearner("80" + (10_000_000..99_999_999).random(), "secret12")
        val learnerJson = Backend.call("/api/v1/learners", headers = mapOf("auth-token" to token)).getAsJsonObject("data").getAsJsonArray("learners")[0].toString()
        val learner = sp.json.decodeFromString(Learner.serializer(), learnerJson)
        sp.authToken = token
        sp.setLearner(learner, true)
        // the ask home signs in to the tutor and keeps the token, as AskViewModel.getAuthToken does (AskViewModel
        // itself takes the sdk's Repository, which Koin can't build here: its video player service needs Cronet)
        val askToken = runBlocking { AuthUseCaseImpl(AuthRepositoryImpl(service))(token, sp.uniqueUuid).single().getOrThrow() }
        sp.keyValueStore.putString("ask_token", askToken)
        return learner
    }

    /** "New Chat": a chat without a conversation, in the subject the learner picks. */
    private fun newChat(learner: Learner): ChatViewModel {
        val noSubjects = object : SubjectsUseCase {
            override suspend fun invoke() = flowOf(SubjectsUiState.Loaded(emptyList()))
        }
        val chat = ChatViewModel(ProfanitiesRepositoryImpl(context), SendMessageUseCaseImpl(chats), GetChatUseCaseImpl(chats),
            FeedbackReasonUseCaseImpl(), UAskCameraSnapUseCaseImpl({}, { true }),
            flowOf(FetchStatus.Success(LearnerNameAndGradeId(learner.firstname, learner.grade.id))), noSubjects, analytics,
            FeedbackUseCaseImpl(chats), learner)
        chat.loadConversation(null, null)
        chat.chatSubject = "Mathematics"
        Backend.waitFor { runCatching { chat.userGradeId }.getOrNull() }
        return chat
    }

    /** An empty send is let go, and the learner's next question is still sent and answered. */
    @Test
    fun aQuestionAfterAnEmptySendIsAnswered() {
        val chat = newChat(signedInToTutor())
        chat.sendMessage("", "Mathematics", null, false)
        chat.sendMessage("What is two plus three?", "Mathematics", null, false)
        val answer = Backend.waitFor { chat.chatMessages.value.firstOrNull { it.type == MessageType.ANSWER } }
        assertTrue(answer.content, answer.content.contains("What is two plus three?"))
    }

    @Test
    fun questionInANewChatIsAnsweredRatedListedAndDeleted() {
        val learner = signedInToTutor()
        val chat = newChat(learner)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { ChatScreen(rememberNavController(), { _, _ -> }, chat) }
        compose.onNode(hasSetTextAction()).performTextInput("What is two plus three?")
        compose.onNodeWithText("Send").performClick()
        val answer = Backend.waitFor { chat.chatMessages.value.firstOrNull { it.type == MessageType.ANSWER } }
        assertTrue(answer.content, answer.content.contains("What is two plus three?"))
        val conversation = chat.conversationId!!

        // the answer is rated
        chat.submitFeedback("positive", listOf("Easy to understand"))
        assertEquals("positive", Backend.waitFor { chat.feedback.value }.sentiment)

        // the history lists the chat; deleted, it leaves the history and the server
        val history = HistoryViewModel(GetChatsUseCaseImpl(chats), DeleteChatUseCaseImpl(chats),
            flowOf(UserGradeResult.Success(learner.grade.id)), analytics, sp)
        val listed = Backend.waitFor { history.chats.value.firstOrNull { it.conversationId == conversation } }
        assertEquals("What is two plus three?", listed.question)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { HistoryScreen(rememberNavController(), history) }
        compose.onNode(hasClickAction() and !hasText("", substring = true)).performClick() // the chat's options
        compose.onNodeWithText("Delete").performClick()
        Backend.waitFor { history.chats.value.takeIf { list -> list.none { it.conversationId == conversation } } }
        assertTrue(runBlocking { chats.getChats(learner.grade.id.toString()).last().getOrThrow() }.isEmpty())
    }
}
