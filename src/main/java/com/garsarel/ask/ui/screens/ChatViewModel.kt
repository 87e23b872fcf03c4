/*
 * Backs a chat screen with state flows that the UI observes, fed by use cases for chats, sends,
 * subjects, profanities and feedback. Construction starts collecting the learner's name and grade.
 * A successful result stores the grade and starts the subject load, and until then sendMessage
 * does nothing. loadConversation sets the conversation id and subject and loads that chat.
 * sendMessage shows the question at once, may refresh the history, then sends. The results of
 * loadConversation and of each send pass through collectConversationUpdate, which adds answers,
 * keeps the returned conversation id and releases the sending lock.
 */
package com.garsarel.ask.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.analytics.AskEventType
import com.garsarel.ask.data.domain.FeedbackReasonUseCase
import com.garsarel.ask.data.domain.FeedbackUseCase
import com.garsarel.ask.data.domain.GetChatUseCase
import com.garsarel.ask.data.domain.SendMessageUseCase
import com.garsarel.ask.data.domain.SubjectsUseCase
import com.garsarel.ask.data.domain.UAskCameraSnapUseCase
import com.garsarel.ask.data.repository.ProfanitiesRepository
import com.garsarel.ask.data.type.ChatsResponse
import com.garsarel.ask.data.type.Feedback
import com.garsarel.ask.data.type.FeedbackResponse
import com.garsarel.ask.data.type.LearnerNameAndGradeId
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import com.garsarel.ask.data.type.SendMessageResponse
import com.garsarel.ask.data.type.asExternalType
import com.garsarel.ask.data.type.formatTo
import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.db.table.v2.SubjectEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Date
import java.util.TimeZone
import unnamed.Analytics
import unnamed.FetchStatus
import unnamed.SubjectsUiState

class ChatViewModel(
    private val profanitiesRepo: ProfanitiesRepository,
    private val sendMessageUseCase: SendMessageUseCase,
    private val getChatUseCase: GetChatUseCase,
    private val feedbackReasonUseCase: FeedbackReasonUseCase,
    private val uAskCameraSnapUseCase: UAskCameraSnapUseCase,
    private val loggedInUserNameGradeId: Flow<FetchStatus<LearnerNameAndGradeId, String>>,
    private val subjectUseCase: SubjectsUseCase,
    private val analytics: Analytics,
    private val feedbackUseCase: FeedbackUseCase,
    private val loggedInUser: Learner?,
) : ViewModel() {

    /**
     * Assigned only when loggedInUserNameGradeId emits Success. sendMessage reads it, so a send
     * before that point is ignored.
     */
    lateinit var userGradeId: String

    private val _chatMessages = MutableStateFlow<List<Message>>(emptyList())
    val chatMessages = _chatMessages.asStateFlow()

    private val _chatHistory = MutableStateFlow<List<Message>>(emptyList())
    val chatHistory = _chatHistory.asStateFlow()

    private val _messageInput = MutableStateFlow("")
    val messageInput = _messageInput.asStateFlow()

    private val _subjects = MutableStateFlow<List<SubjectEntity>>(emptyList())
    val subjects = _subjects.asStateFlow()

    private val _learnerName = MutableStateFlow("")
    val learnerName = _learnerName.asStateFlow()

    private val _input = MutableStateFlow("")
    val inputFlow = _input.asStateFlow()

    private val _detail = MutableStateFlow("")
    val detail = _detail.asStateFlow()

    private val _cameraHintVisible = MutableStateFlow(false)
    val cameraHintVisible = _cameraHintVisible.asStateFlow()

    private val _isChatLoading = MutableStateFlow(false)

    private val _subjectsError = MutableStateFlow("")
    val subjectsError = _subjectsError.asStateFlow()

    private val _feedbackText = MutableStateFlow("")
    val feedbackText = _feedbackText.asStateFlow()

    private val _feedback = MutableStateFlow<Feedback?>(null)
    val feedback = _feedback.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _profanities = MutableStateFlow<List<String>>(emptyList())
    val profanities = _profanities.asStateFlow()

    private val _conversationIdFlow = MutableStateFlow("")
    val conversationIdFlow = _conversationIdFlow.asStateFlow()

    /**
     * Null means a new chat. It is set by loadConversation and replaced by the id carried in a
     * send's answer, so later sends continue the same conversation.
     */
    var conversationId: String? = null
    var draftText: String? = null
    var isSending = false
    var chatSubject: String = ""
    /**
     * Set from outside the class. The next sendMessage reads it once, resets it and reloads the
     * chat from the server before sending.
     */
    var chatReturned = false
    /**
     * Holds the single subjects collection, so a repeated grade result restarts it instead of
     * adding a second collector.
     */
    private var subjectsJob: Job? = null

    init {
        _chatHistory.value = emptyList()

        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops unfinished handling of an older status when a newer one arrives.
            loggedInUserNameGradeId.collectLatest { status ->
                when (status) {
                    is FetchStatus.Loading -> {

                    }

                    is FetchStatus.Success -> {
                        // The grade is kept as text because it is passed as text to
                        // sendMessageUseCase.
                        userGradeId = status.value.gradeId.toString()
                        _learnerName.value = status.value.name
                        loadSubjects()
                    }

                    is FetchStatus.Error -> {

                        // Only logged. userGradeId stays unassigned, so every send keeps being
                        // ignored until a later Success arrives.
                        Timber.e("Failed to get logged in user grade id")
                    }
                }
            }
        }

        // The hint is shown until the camera snap use case reports that it was displayed.
        _cameraHintVisible.value = !uAskCameraSnapUseCase.wasDisplayed()
    }

    /**
     * chatSubject is the one set by the last loadConversation, or empty if none was given.
     */
    fun logChatClosed(conversationId: String, chat: List<Message>) {
        val properties = mapOf(
            "chats" to chat,
            "chat_id" to conversationId,
            "chat_subject" to chatSubject,
        )
        analytics.trackEvent(AskEventType.CHAT_CLOSED.eventName, properties)
    }

    fun sendMessage(message: String, subject: String, imageId: String?, detailed: Boolean) {
        // One send at a time: the lock stays set until collectConversationUpdate handles a result,
        // and any send in the meantime is dropped without its question being shown.
        if (isSending) {
            return
        }

        // An empty message, or a send before the learner's grade is known, is ignored and leaves
        // the flag clear.
        if (message.isEmpty() || !::userGradeId.isInitialized) return
        isSending = true
        // The question is shown before the server is reached, stamped with the local UTC time from
        // now().
        val question = Message(message, MessageType.QUESTION, now())
        _chatMessages.update { it + question }

        _isLoading.value = false

        // The page name is built from the subject, so "Math" gives "Math Chat". With no logged-in
        // learner, the four learner entries are null.
        val properties = mapOf(
            "page_name" to "$subject Chat",
            "button_id" to "send_button",
            "button_name" to "Send Message",
            "learner_id" to loggedInUser?.id,
            "learner_gender" to loggedInUser?.gender,
            "learner_grade_id" to loggedInUser?.grade?.id,
            "learner_country" to loggedInUser?.country,
        )
        analytics.trackEvent(
            AskEventType.BUTTON_CLICK.eventName,
            properties,
        )

        viewModelScope.launch {
            // The flag is cleared before the reload, so only the first send after it is set
            // refetches the chat.
            if (chatReturned) {
                chatReturned = false

                // Only the first emission of the chat load is used. A failure is logged and the
                // send still goes ahead.
                conversationId?.let { id ->
                    getChatUseCase(id).firstOrNull()?.onSuccess { value ->
                        if (value is ChatsResponse) {
                            _chatHistory.value = value.chats.flatMap { it.asExternalType().asExternalType() }
                            // Messages shown locally before are replaced by the server's history,
                            // with the pending question put back at the end.
                            _chatMessages.value = _chatHistory.value + question
                        }
                    }?.onFailure { Timber.e(it) }
                }
            }

            // A null conversationId asks for a new conversation. The answer's id is then stored by
            // collectConversationUpdate.
            sendMessageUseCase(
                message = message,
                grade = userGradeId,
                subject = subject,
                conversationId = conversationId,
                detailed = detailed,
                imageId = imageId.orEmpty(),
            ).collect { res ->
                collectConversationUpdate(res)
            }
        }
    }

    /**
     * Loading a chat replaces the messages when its result arrives. A null id only clears them and
     * loads nothing.
     */
    fun loadConversation(conversationId: String?, chatSubject: String?) {
        this.conversationId = conversationId
        this.chatSubject = chatSubject ?: ""
        // A new chat (no id) starts without the messages of the chat shown before it.
        if (conversationId == null) _chatMessages.value = emptyList()

        conversationId?.let {
            _isChatLoading.value = true
            viewModelScope.launch {
                // collectConversationUpdate clears this flag and the chat loading flag when the
                // first result arrives.
                _isLoading.value = true
                getChatUseCase(it).collect { res ->
                    collectConversationUpdate(res)
                }
            }
        }
        // A null id leaves this flow at its last value, which submitFeedback reads.
        conversationId?.let { _conversationIdFlow.value = it }
    }

    private fun loadSubjects() {
        subjectsJob?.cancel()
        subjectsJob = viewModelScope.launch {
            // Subject results are applied on the main thread. Only a loaded list clears the
            // loading flag, and an error only sets the message while keeping the last list.
            subjectUseCase().collectLatest { fetchSubjectsStatus ->
                withContext(Dispatchers.Main) {
                    when (fetchSubjectsStatus) {
                        is SubjectsUiState.Loading -> {}
                        is SubjectsUiState.Loaded -> {
                            _subjects.value = fetchSubjectsStatus.subjects
                            _isLoading.value = false
                        }

                        is SubjectsUiState.Error -> {
                            _subjectsError.value = fetchSubjectsStatus.message
                        }
                    }
                }
            }
        }
    }

    /**
     * Not called at construction. Each emission of the repository replaces the whole list.
     */
    fun loadProfanities() {
        viewModelScope.launch(Dispatchers.IO) {
            profanitiesRepo.getProfanities().collect {
                handleProfanities(it)
            }
        }
    }


    fun submitFeedback(sentiment: String, reasons: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The conversation id is read when the coroutine runs, not when submitFeedback is
            // called.
            feedbackUseCase(
                sentiment = sentiment,
                reasons = reasons,
                conversationId = _conversationIdFlow.value,
            ).collect {
                handleFeedback(it)
            }
        }
    }

    /**
     * One result of a chat load or a send: a loaded chat replaces the messages with its exchanges
     * (question then answer each); an answer is added after them and its conversation id is kept
     * for the next send. Either way the loading flags and the sending lock are released.
     */
    private fun collectConversationUpdate(result: Result<*>) {
        result.onSuccess { value ->
            when (value) {
                is ChatsResponse -> {
                    _chatMessages.value =
                        value.chats.flatMap { it.asExternalType().asExternalType() }
                    // The history is set to the loaded chat, so it matches what is shown until new
                    // messages are added.
                    _chatHistory.value = _chatMessages.value
                }

                is SendMessageResponse -> {
                    // An answer without an id keeps the conversation id already held.
                    value.conversationId?.let {
                        conversationId = it
                        _conversationIdFlow.value = it
                    }
                    _chatMessages.update {
                        // The answer gets the local time of arrival, not a time from the server.
                        it + Message(value.response, MessageType.ANSWER, now())
                    }
                }
            }
        }.onFailure { Timber.e(it) }
        // These run after failures too, so a failed send or load never keeps the lock or the
        // spinners.
        _isLoading.value = false
        _isChatLoading.value = false
        isSending = false
    }

    private fun handleProfanities(profanities: List<String>) {
        _profanities.value = profanities
    }

    /** A sent feedback is kept; a failed one leaves the last feedback as it was. */
    private fun handleFeedback(result: Result<*>) {
        // Success values of any other type are ignored.
        result.onSuccess { (it as? FeedbackResponse)?.let { response -> _feedback.value = response.feedback } }
            .onFailure { Timber.e(it) }
    }

    /** Now, in the chat service's timestamp form (UTC). */
    private fun now(): String = Date().formatTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.getTimeZone("UTC"))
}
