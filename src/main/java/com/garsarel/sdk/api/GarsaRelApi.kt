/*
 * Declares the SDK's network calls as one interface: each suspend member stands for one remote
 * call, takes its inputs as plain values, maps or payload types, and returns a typed response,
 * most often wrapped in BaseResponse. The interface keeps no state, so implementations get
 * everything per call, including tokens such as contentToken, apiConfigToken and liveToken. A few
 * members return the raw Ktor HttpResponse under the alias i75 and leave decoding to the caller.
 * Some calls need values from earlier ones: the signed OTP and password-login calls take a nonce
 * and signature, and the live-lesson joining and attendance calls take a live token.
 */
package com.garsarel.sdk.api

import com.garsarel.sdk.api.payload.LoginWithPasswordPayload
import com.garsarel.sdk.api.payload.VerifyPhoneNumberPayload
import com.garsarel.sdk.api.response.ActivationBoardResponse
import com.garsarel.sdk.api.response.AssignResponse
import com.garsarel.sdk.api.response.BankTransferResponse
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.CallRequestResponse
import com.garsarel.sdk.api.response.CardPaymentResponse
import com.garsarel.sdk.api.response.ChatBundleResponse
import com.garsarel.sdk.api.response.CompleteBuyBundleResponse
import com.garsarel.sdk.api.response.CreateBundleResponse
import com.garsarel.sdk.api.response.DashboardBannerResponse
import com.garsarel.sdk.api.response.DecryptionKeyApiResponse
import com.garsarel.sdk.api.response.Discount
import com.garsarel.sdk.api.response.HomeVisitResponse
import com.garsarel.sdk.api.response.InAppMessage
import com.garsarel.sdk.api.response.InitiateBuyBundleResponse
import com.garsarel.sdk.api.response.IsVirtualNumberResponse
import com.garsarel.sdk.api.response.LearnerJoiningInfoResponse
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.api.response.LessonPass
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.LiveLessonJoiningInfoResponse
import com.garsarel.sdk.api.response.LiveLessonPass
import com.garsarel.sdk.api.response.LiveLessonTokenResponse
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.api.response.MarkAttendanceResponse
import com.garsarel.sdk.api.response.MobileMoneyPaymentResponse
import com.garsarel.sdk.api.response.MobileMoneyTransferResponse
import com.garsarel.sdk.api.response.OkraResponse
import com.garsarel.sdk.api.response.OtpResponse
import com.garsarel.sdk.api.response.PlansResponse
import com.garsarel.sdk.api.response.RegisterCount
import com.garsarel.sdk.api.response.RegisterResponse
import com.garsarel.sdk.api.response.RegisteredModules
import com.garsarel.sdk.api.response.ResolveAccountResponse
import com.garsarel.sdk.api.response.Resource
import com.garsarel.sdk.api.response.ResponseBadgeServed
import com.garsarel.sdk.api.response.ResponseExamServed
import com.garsarel.sdk.api.response.ResponseLessonProgress
import com.garsarel.sdk.api.response.ResponseLikeDislikeData
import com.garsarel.sdk.api.response.ResponsePracticeServed
import com.garsarel.sdk.api.response.ResponseQuizServed
import com.garsarel.sdk.api.response.ResponseTestServed
import com.garsarel.sdk.api.response.SendPaymentLinkResponse
import com.garsarel.sdk.api.response.SubscriptionResponse
import com.garsarel.sdk.api.response.SyncDownloadData
import com.garsarel.sdk.api.response.TransactionResponse
import com.garsarel.sdk.api.response.UpdateSmartboardGradeResponse
import com.garsarel.sdk.api.response.ValidateReferralCodeResponse
import com.garsarel.sdk.api.response.ValidateTokenResponse
import com.garsarel.sdk.api.response.VerifyResponse
import com.garsarel.sdk.api.response.content.SubjectApiResponse
import com.garsarel.sdk.api.response.content.SubjectListApiResponse
import com.garsarel.sdk.api.response.content.ThemeApiResponse
import com.garsarel.sdk.api.response.content.questions.ChapterPracticeApiResponse
import com.garsarel.sdk.api.response.content.questions.ChapterTestApiResponse
import com.garsarel.sdk.api.response.content.questions.ConfirmAnswerApiResponse
import com.garsarel.sdk.api.response.content.questions.ConfirmChapterTestOrSubjectPracticeResponse
import com.garsarel.sdk.api.response.content.questions.LessonQuizApiResponse
import com.garsarel.sdk.api.response.content.questions.SubjectExamApiResponse
import com.garsarel.sdk.api.response.content.questions.analysis.ChapterPracticeAnalysisResponse
import com.garsarel.sdk.api.response.content.questions.analysis.ChapterTestAnalysisResponse
import com.garsarel.sdk.api.response.content.questions.analysis.SubjectExamAnalysisResponse
import com.garsarel.sdk.api.response.notification.NotificationResponse
import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.api.response.payment2.CheckLoginResponse
import com.garsarel.sdk.api.response.payment2.CompleteTransactionResponse
import com.garsarel.sdk.api.response.payment2.Payment2Response
import com.garsarel.sdk.api.response.payment2.SendSmsInfoResponse
import com.garsarel.sdk.db.ConfirmAnswerBody
import com.garsarel.sdk.db.ConfirmMultipleAnswersBody
import com.garsarel.sdk.di.DiContainer
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import org.koin.core.qualifier.named
import io.ktor.client.statement.HttpResponse as i75

interface GarsaRelApi {

    /**
     * client defaults to "android", so a call such as fetchThemes() sends that value unless the
     * caller passes another string.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun fetchThemes(
        client: String = "android"
    ): ThemeApiResponse

    /**
     * Returns the raw HttpResponse (alias i75) instead of a parsed type, so the caller checks the
     * status and reads the body itself. contentToken is passed on every call rather than held by
     * the API.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getGradeContent(
        gradeId: Long,
        contentToken: String
    ): i75

    /**
     * Same raw i75 result and per-call contentToken as getGradeContent. The only difference is
     * that the id names a test-prep entry instead of a grade.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getTestPrepModules(
        test_prep_id: Long,
        contentToken: String
    ): i75

    /**
     * Takes grade_id like getGradeContent and also returns raw i75, so the two differ only by name
     * and the caller must decode each body separately.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getModules(
        grade_id: Long,
        contentToken: String
    ): i75

    /**
     * Also returns raw i75. The token is the only input, so any caching of the config is the
     * caller's job.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getAppConfig(
        apiConfigToken: String
    ): i75

    /**
     * The URL is the String inside the BaseResponse wrapper, so the caller unwraps it before use.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getSignedUrl(id: Long): BaseResponse<String>

    suspend fun getDecryptionKeys(): DecryptionKeyApiResponse

    // Auth
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getNonce(): BaseResponse<String>

    /**
     * Unlike requestOtp, takes no nonce or signature, only the number and its dialing code.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun callOtp(
        mobileNumber: String,
        dialingCode: String
    ): BaseResponse<OtpResponse>

    /**
     * Needs a nonce and a signature along with the number. getNonce, just above, is the member
     * named for supplying a nonce string, so a caller obtains one before this call.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun requestOtp(
        nonce: String,
        signature: String,
        mobileNumber: String,
        dialingCode: String
    ): BaseResponse<OtpResponse>

    /**
     * Has exactly the same parameters and return type as requestOtp, so the compiler cannot tell
     * the two apart; only the name selects which one runs.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun requestWhatsappOtp(
        nonce: String,
        signature: String,
        mobileNumber: String,
        dialingCode: String
    ): BaseResponse<OtpResponse>

    /**
     * Returns LoginResponse, the same type as loginWithPassword, so both login routes give the
     * caller the same result shape.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun verifyOtp(
        mobileNumber: String,
        dialingCode: String,
        otp: String
    ): BaseResponse<LoginResponse>

    /**
     * All twelve parameters are String, including countryId and gradeId, so a positional swap
     * still compiles. Named arguments keep the order honest.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun register(
        firstname: String,
        lastname: String,
        countryId: String,
        gradeId: String,
        password: String,
        schoolType: String,
        parentTitle: String,
        parentName: String,
        parentDialingCode: String,
        parentMobile: String,
        parentEmail: String,
        avatar: String
    ): BaseResponse<RegisterResponse>

    /**
     * The avatar list comes back as plain strings, and register's avatar parameter is also a
     * String.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun avatars(): BaseResponse<List<String>>

    /**
     * The credentials travel in LoginWithPasswordPayload, while nonce and signature sit beside it
     * as in requestOtp.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun loginWithPassword(
        payload: LoginWithPasswordPayload,
        nonce: String,
        signature: String
    ): BaseResponse<LoginResponse>

    /**
     * Returns the learner itself, whereas homeValidateToken returns ValidateTokenResponse; the two
     * differ only in result type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun validateToken(): BaseResponse<LearnerResponse>

    @Throws(UnexpectedHttpResponseException::class)
    suspend fun homeValidateToken(): BaseResponse<ValidateTokenResponse>

    /**
     * This is the first of six updateLearner overloads, told apart by parameter types and order.
     * Here queryMap comes before id, which keeps it apart from the (id, Map) overload further
     * down. g defaults to an empty string when omitted.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun updateLearner(
        queryMap: Map<String, String>,
        id: Long,
        g: String = ""
    ): BaseResponse<LearnerResponse>

    suspend fun updateLearner(
        id: Long,
        queryMap: Map<String, String>,
        bytes: ByteArray,
        filename: String,
        mimeType: String,
    ): BaseResponse<LearnerResponse>

    /**
     * Both country and gradeId are nullable Longs. A call like updateLearner(7L, null, null)
     * resolves only here, because no other overload takes two Long? after the id.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun updateLearner(
        id: Long,
        country: Long?,
        gradeId: Long?
    ): BaseResponse<LearnerResponse>

    /**
     * Fetches by id alone; unlike validateToken, the caller has to know the learner id.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getLearnerById(id: Long): BaseResponse<LearnerResponse>

    /**
     * The address goes as a String-to-String map, so its keys are not checked by the compiler.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun updateLearnerAddress(
        id: Long,
        address: Map<String, String>
    ): BaseResponse<LearnerResponse>

    suspend fun updateLearner(
        id: Long,
        deviceData: Map<String, String>
    ): BaseResponse<LearnerResponse>

    /**
     * A call like updateLearner(5L, "abc") resolves here, not to the fcmToken overload, because
     * that one has no default for appVersion and so needs at least three arguments.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun updateLearner(
        id: Long,
        sendbird_token: String
    ): BaseResponse<LearnerResponse>

    /**
     * Both ids are required non-null Strings and the result is the updated learner.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun updateGoogleAdId(
        id: Long,
        adId: String,
        adjustId: String
    ): BaseResponse<LearnerResponse>

    /**
     * A call like updateLearner(5L, "tok", "2.1") resolves here, and appOS is then sent as
     * "ANDROID". A fourth argument overrides that value.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun updateLearner(
        id: Long,
        fcmToken: String,
        appVersion: String,
        appOS: String = "ANDROID"
    ): BaseResponse<LearnerResponse>

    /**
     * Takes country and grade as Long, while register takes the matching ids as String, so callers
     * convert differently for each.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun createLearner(
        firstname: String,
        lastname: String,
        country: Long,
        grade: Long,
        password: String,
        email: String
    ): BaseResponse<LearnerResponse>

    /**
     * Returns LoginResponse, the same wrapper as the login calls, rather than a bare list type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getLearnersList(): BaseResponse<LoginResponse>

    // Plan
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun verifyCard(
        cards: List<String>
    ): BaseResponse<VerifyResponse>

    /**
     * Links one card serial to an existing subscription by its id.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun assignCard(
        cardSerialNumber: String,
        subscriptionId: Long
    ): BaseResponse<AssignResponse>

    /**
     * Takes no arguments; whatever filtering applies depends on the request context, not on
     * parameters.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getPlans(): BaseResponse<PlansResponse>

    /**
     * The body is an untyped Map<String, Any>, so key names and value types are not checked at
     * compile time; the same holds for the payment calls that follow.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun createSubscription(
        subscriptions: Map<String, Any>
    ): BaseResponse<SubscriptionResponse>

    /**
     * Returns its response type directly, without the BaseResponse wrapper most neighbours use.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun validateReferralCode(
        referralCode: String
    ): ValidateReferralCodeResponse

    // payment code
    // card payment
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun cardPayment(
        transaction: Map<String, Any>
    ): BaseResponse<CardPaymentResponse>

    /**
     * The body map is the only input, and the result arrives as Payment2Response inside
     * BaseResponse.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getPaymentWebviewUrl(
        body: Map<String, Any>,
    ): BaseResponse<Payment2Response>

    /**
     * Unlike the surrounding map-based payment calls, takes a typed CheckLoginBody.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun checkLogin(
        body: CheckLoginBody
    ): BaseResponse<CheckLoginResponse>

    /**
     * Like getPaymentWebviewUrl, takes an untyped map and returns a payment2 result type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun completeTransaction(
        body: Map<String, Any>
    ): BaseResponse<CompleteTransactionResponse>

    // Mobile money payment
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun mobileMoneyPayment(
        transaction: Map<String, Any>
    ): BaseResponse<MobileMoneyPaymentResponse>

    /**
     * Returns the same MobileMoneyPaymentResponse as mobileMoneyPayment, so the first step and the
     * OTP step give the caller the same result shape.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun mobileMoneyOtpValidation(
        transaction: Map<String, Any>
    ): BaseResponse<MobileMoneyPaymentResponse>

    /**
     * Same untyped map input as the other mobile money calls, but a separate transfer response
     * type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun mobileMoneyTransferPayment(
        transaction: Map<String, Any>
    ): BaseResponse<MobileMoneyTransferResponse>

    // Transfer payment
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun bankTransfer(
        mobile: String?,
        dialingCode: String?,
        learnerId: Long,
        subscriptionId: Long
    ): BaseResponse<BankTransferResponse>

    /**
     * The result is BaseResponse<Unit>, so only the wrapper's own fields carry information. The
     * body map here is limited to String values.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun verifyTransaction(
        body: Map<String, String>
    ): BaseResponse<Unit>


    /**
     * The body map allows values of any type and returns SendSmsInfoResponse.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun sendBankInfoSMS(
        body: Map<String, Any>
    ): BaseResponse<SendSmsInfoResponse>

    /**
     * The result is nested, BaseResponse<BaseResponse<TransactionResponse>>, so the caller unwraps
     * twice to reach TransactionResponse.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun initiateTransaction(
        body: Map<String, Any>,
    ): BaseResponse<BaseResponse<TransactionResponse>>

    /**
     * Takes no input and returns the whole discount list in one wrapper.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getDiscounts(): BaseResponse<List<Discount>>


    /**
     * Takes the subscription id before the learner id. Both are Long, so swapping them still
     * compiles.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun callRequest(
        subscriptionId: Long,
        learnerId: Long
    ): BaseResponse<CallRequestResponse>


    /**
     * The three ids are non-null, while every address, contact and name field is nullable and can
     * be left out as null.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun requestHomeVisit(
        subscriptionId: Long,
        learnerId: Long,
        addressLine1: String?,
        addressLine2: String?,
        landmark: String?,
        cityId: Long,
        stateId: Long,
        countryId: Long,
        zipCode: String?,
        phone: String?,
        fullName: String?
    ): BaseResponse<HomeVisitResponse>

    /**
     * Returns nothing, so success means only that no exception escaped. The body itself may be
     * null.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun verifyOkraTransaction(body: Map<String, String>?)

    /**
     * Same untyped map input as the other payment starts, returning OkraResponse in BaseResponse.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun initiateOkraTransaction(
        body: Map<String, Any>
    ): BaseResponse<OkraResponse>

    /**
     * Returns its response type unwrapped, like the other content and question calls through
     * fetchSubjectExamAnalysis, except the license calls that take a String.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun fetchSubject(
        subjectId: Long,
        gradeId: Long,
    ): SubjectApiResponse

    /**
     * countryId and gradeId are both Long, so their order is not checked.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun fetchSubjects(
        countryId: Long,
        gradeId: Long
    ): SubjectListApiResponse

    /**
     * One lesson id gives that lesson's quiz questions.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun fetchLessonQuizQuestions(
        lessonId: Long
    ): LessonQuizApiResponse


    /**
     * Takes chapterId as Int, whereas fetchChapterTests and fetchChapterPracticeAnalysis take
     * Long. Converting a Long with toInt() keeps only its low 32 bits.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun fetchChapterPracticeQuestions(
        chapterId: Int
    ): ChapterPracticeApiResponse

    /**
     * Subject id comes first, then country id; both are Long.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun fetchSubjectPracticeExams(
        subjectId: Long,
        countryId: Long
    ): SubjectExamApiResponse

    /**
     * The caller supplies the endpoint string with the body, so one method covers every
     * single-answer confirmation and the path is chosen at the call site.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun confirmAnswer(
        endpoint: String,
        body: ConfirmAnswerBody
    ): ConfirmAnswerApiResponse

    /**
     * Same body and result types as confirmSubjectPracticeAnswers; only the name selects the
     * target.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun confirmChapterTestAnswers(
        body: ConfirmMultipleAnswersBody
    ): ConfirmChapterTestOrSubjectPracticeResponse

    /**
     * Mirrors confirmChapterTestAnswers with identical types.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun confirmSubjectPracticeAnswers(
        body: ConfirmMultipleAnswersBody
    ): ConfirmChapterTestOrSubjectPracticeResponse


    /**
     * Takes chapterId as Long, unlike fetchChapterPracticeQuestions.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun fetchChapterTests(
        chapterId: Long
    ): ChapterTestApiResponse

    /**
     * Takes no arguments, and the String result is unwrapped from BaseResponse.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun verifyLicense(): BaseResponse<String>


    /**
     * All three arguments are non-null here, unlike reactivateLicense and verifySchoolEmail.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun activateLicense(
        email: String,
        boardId: String,
        licenseCode: String
    ): ActivationBoardResponse


    /**
     * Every argument is nullable, so a call can send null fields, and the result type matches
     * activateLicense.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun reactivateLicense(
        email: String?,
        boardId: String?,
        reactivationCode: String?
    ): ActivationBoardResponse

    /**
     * Shares ActivationBoardResponse with the two license calls, so all three board flows share
     * one result shape.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun verifySchoolEmail(
        email: String?,
        boardId: String?
    ): ActivationBoardResponse

    /**
     * The board is named by a String id while the grade is a Long.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun updateSmartboardGrade(
        boardId: String,
        gradeId: Long
    ): UpdateSmartboardGradeResponse

    /**
     * Analysis is fetched by chapter id, while the test and exam analyses take testId and examId.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun fetchChapterPracticeAnalysis(
        chapterId: Long
    ): ChapterPracticeAnalysisResponse

    /**
     * Takes a test id and returns the chapter-test analysis type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun fetchChapterTestAnalysis(
        testId: Long
    ): ChapterTestAnalysisResponse

    /**
     * Takes an exam id and returns the subject-exam analysis type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun fetchSubjectExamAnalysis(
        examId: Long
    ): SubjectExamAnalysisResponse

    // Syncing
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun syncUploadLessonProgress(
        lessons: List<ResponseLessonProgress>
    ): BaseResponse<BaseDataImpl>

    /**
     * Like each syncUpload call, sends a whole list in one request and gets back
     * BaseResponse<BaseDataImpl>. An empty list is still a valid argument.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun syncUploadLikeDislikeData(
        likes: List<ResponseLikeDislikeData>
    ): BaseResponse<BaseDataImpl>

    /**
     * Uploads practice records as a list with the same result type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun syncUploadPracticeProgress(
        practices: List<ResponsePracticeServed>
    ): BaseResponse<BaseDataImpl>


    /**
     * Uploads quiz records as a list with the same result type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun syncUploadQuizProgress(
        quizzes: List<ResponseQuizServed>
    ): BaseResponse<BaseDataImpl>


    /**
     * Uploads test records as a list with the same result type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun syncUploadTestData(
        tests: List<ResponseTestServed>
    ): BaseResponse<BaseDataImpl>

    /**
     * Uploads exam records as a list with the same result type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun syncUploadExamData(
        exams: List<ResponseExamServed>
    ): BaseResponse<BaseDataImpl>

    /**
     * Uploads badge records as a list with the same result type.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun syncUploadBadgeData(
        badges: List<ResponseBadgeServed>
    ): BaseResponse<BaseDataImpl>


    /**
     * Has the same signature as syncDownloadProgress, so only the method name tells the two
     * downloads apart.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun homeSyncDownloadProgress(
        grade: Long,
        learnerId: Long
    ): BaseResponse<SyncDownloadData>

    /**
     * grade comes before learnerId; both are Long, so swapped arguments still compile.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun syncDownloadProgress(
        grade: Long,
        learnerId: Long
    ): BaseResponse<SyncDownloadData>

    /**
     * Returns the token object whose value the joining and attendance calls below take as
     * liveToken.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getLivenLessonLiveToken(
        id: Long
    ): BaseResponse<LiveLessonTokenResponse>

    /**
     * Filters travel as an untyped query map.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getLiveLessons(
        queries: Map<String, Any>
    ): BaseResponse<List<LiveLesson>>


    /**
     * Returns a count wrapped in BaseResponse, while registerForModule returns BaseDataImpl with
     * no wrapper.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getModuleRegisteredCount(
        id: Long
    ): BaseResponse<RegisterCount>


    /**
     * The result is a bare BaseDataImpl, unlike most members here.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun registerForModule(
        id: Long
    ): BaseDataImpl


    /**
     * Only a grade id is needed; the result is a list of LiveLesson.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getPromotedLiveLessons(
        gradeId: Long,
    ): BaseResponse<List<LiveLesson>>

    /**
     * Returns the single LiveLesson after registration.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun registerForLiveLesson(
        liveLessonId: Long
    ): BaseResponse<LiveLesson>


    /**
     * Takes no arguments and returns all registrations in one object.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getRegisteredModules(): BaseResponse<RegisteredModules>

    /**
     * Watch progress is an untyped body map, and the result is a LessonPass.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun updateLessonsWatch(
        body: Map<String, Any>
    ): BaseResponse<LessonPass>

    /**
     * The live-lesson counterpart of updateLessonsWatch, returning LiveLessonPass.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun updateLiveLessonsWatch(
        body: Map<String, Any>
    ): BaseResponse<LiveLessonPass>

    /**
     * Returns every resource for one lesson as a list.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getResourcesForLesson(
        lessonId: Long
    ): BaseResponse<List<Resource>>

    /**
     * Uses the same untyped query map and result type as getLiveLessons.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getMyLiveLessons(queries: Map<String, Any>): BaseResponse<List<LiveLesson>>

    /**
     * Takes the learner id and returns only the generic wrapper.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun deleteAccount(id: Long): BaseResponse<BaseDataImpl>

    /**
     * Takes the same payload as verifyVirtualPhoneNumber but returns its response unwrapped.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun isVirtualNumber(req: VerifyPhoneNumberPayload): IsVirtualNumberResponse

    /**
     * Same payload as isVirtualNumber, but returns a BaseResponse wrapper.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun verifyVirtualPhoneNumber(req: VerifyPhoneNumberPayload): BaseResponse<BaseDataImpl>

    /**
     * Takes id then liveToken. markAttendance takes them the other way round, but the types
     * differ, so a swap does not compile.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getLiveLessonJoiningInfo(
        id: Long,
        liveToken: String
    ): BaseResponse<LiveLessonJoiningInfoResponse>

    /**
     * Same argument order as getLiveLessonJoiningInfo, but returns learner-specific joining info.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getLearnerJoiningInfo(
        id: Long,
        liveToken: String
    ): BaseResponse<LearnerJoiningInfoResponse>

    /**
     * liveToken comes first here, unlike the two joining-info calls.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun markAttendance(
        liveToken: String,
        id: Long
    ): BaseResponse<MarkAttendanceResponse>


    /**
     * Every contact field is required and non-null, unlike bankTransfer, where mobile and
     * dialingCode are nullable.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun sendPaymentLink(
        email: String,
        mobile: String,
        dialingCode: String,
        subscriptionId: Long,
        learnerId: Long,
    ): BaseResponse<SendPaymentLinkResponse>


    /**
     * Takes no arguments and returns only the wrapper.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun logout(): BaseResponse<BaseDataImpl>

    /**
     * Same shape as getSignedUrl: the id goes in, and the URL comes out as the String in
     * BaseResponse.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getHdSignedUrl(id: Long): BaseResponse<String>

    /**
     * Nothing is returned. The outcome reaches the caller only through block, which runs with a
     * GarsaRelRetrofit.RetrofitCallback as its receiver and may itself suspend.
     */
    suspend fun downloadBadgeImage(
        fileUrl: String,
        block: suspend GarsaRelRetrofit.RetrofitCallback.() -> Unit,
    )


    /**
     * Returns its response type directly without BaseResponse; completeBuyBundle below is the
     * matching finishing call.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun initiateBuyBundle(body: Map<String, Any>): InitiateBuyBundleResponse

    /**
     * Takes an untyped body like initiateBuyBundle.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun completeBuyBundle(body: Map<String, Any>): CompleteBuyBundleResponse

    /**
     * The body is Map<String, Any?>, so null values are allowed, unlike the Map<String, Any>
     * bodies elsewhere.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun createChatBundle(body: Map<String, Any?>): CreateBundleResponse

    /**
     * Takes no arguments and returns an unwrapped response.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun chatBundles(): ChatBundleResponse

    /**
     * Query values are limited to Strings.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getAllAppNotification(query: Map<String, String>): NotificationResponse

    /**
     * Returns nothing, so the call only reports failure by throwing. The body map allows null
     * values.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun uploadZohoEvent(body: Map<String, Any?>)

    /**
     * Returns the list of in-app messages in BaseResponse; their ids feed readInAppMessage.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getInAppNotification(): BaseResponse<List<InAppMessage>>

    /**
     * Marks one message by its Long id.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun readInAppMessage(inAppMessageId: Long): BaseResponse<BaseDataImpl>

    /**
     * Returns banners unwrapped, without BaseResponse.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun getDashboardBanners(): DashboardBannerResponse

    /**
     * The body allows null values, while markNotificationAsRead's does not.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun deleteNotification(body: Map<String, Any?>): BaseResponse<BaseDataImpl>

    /**
     * Takes a non-null-valued body map.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun markNotificationAsRead(body: Map<String, Any>): BaseResponse<BaseDataImpl>

    /**
     * Takes both the password and its confirmation; the call site decides whether they match
     * before sending.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun resetPassword(
        password: String,
        passwordConfirmation: String
    ): BaseResponse<BaseDataImpl>

    /**
     * Same number and dialing-code pair as the OTP calls, returning a ResolveAccountResponse.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun resolveAccountStatus(
        mobileNumber: String,
        dialingCode: String
    ): BaseResponse<ResolveAccountResponse>

    /**
     * The PIN and related fields go in an untyped map.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun activateWithPin(body: Map<String, Any>): BaseResponse<BaseDataImpl>

    /**
     * The body map is limited to String values.
     */
    @Throws(UnexpectedHttpResponseException::class)
    suspend fun cancelMonthlySubscription(unsubscribeBody: Map<String, String>): BaseResponse<BaseDataImpl>

    // Keys default to the values registered in the DI container under these qualifiers
    suspend fun postLeadsquaredActivity(
        accessKey: String = DiContainer.getKoin().get<String>(named("LEADSQUARED_ACCESS_ID")),
        secretKey: String = DiContainer.getKoin().get<String>(named("LEADSQUARED_SECRET_KEY")),
        body: Map<String, Any>,
    )
}
