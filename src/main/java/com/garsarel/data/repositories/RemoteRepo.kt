/*
 * Declares, as one interface extending DataRepo, the request operations callers use for login and
 * accounts, payments and subscriptions, notifications, live lessons, learning content, question
 * progress, chat and uploads, each returning types from the api response package. Members report
 * results in several ways: plain functions call onSuccess and onFailure, suspend functions return
 * Response, UiState, LiveData of Result or Flow values, some suspend functions still take
 * callbacks, and a few return nothing. Most members start with the same String arguments
 * (appToken, deviceUuid, language, buildNumber, authToken) but in differing orders, so a
 * positional call copied from another member still compiles with values in the wrong slots. The
 * interface holds no properties, so any shared state or call order is up to implementations and
 * callers.
 */
package com.garsarel.data.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.garsarel.data.api.response.AskQuestionResponse
import com.garsarel.data.api.response.AssignResponse
import com.garsarel.data.api.response.BankTransferResponse
import com.garsarel.data.api.response.BaseDataImpl
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.CallRequestResponse
import com.garsarel.data.api.response.CardPaymentResponse
import com.garsarel.data.api.response.ChatBundleData
import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.DashboardBannerResponse
import com.garsarel.data.api.response.DecryptionKeysState
import com.garsarel.data.api.response.Discount
import com.garsarel.data.api.response.HomeVisitResponse
import com.garsarel.data.api.response.InAppMessage
import com.garsarel.data.api.response.InitiateBuyBundleData
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LearnerJoiningInfoResponse
import com.garsarel.data.api.response.LearnerResponse
import com.garsarel.data.api.response.LiveContent
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.api.response.LiveLessonJoiningInfoResponse
import com.garsarel.data.api.response.LiveLessonTokenResponse
import com.garsarel.data.api.response.LoginResponse
import com.garsarel.data.api.response.MarkAttendanceResponse
import com.garsarel.data.api.response.MobileMoneyPaymentResponse
import com.garsarel.data.api.response.MobileMoneyTransferResponse
import com.garsarel.data.api.response.OkraTransactionResponse
import com.garsarel.data.api.response.OtpResponse
import com.garsarel.data.api.response.PendingQuestions
import com.garsarel.data.api.response.PlansResponse
import com.garsarel.data.api.response.RegisterCount
import com.garsarel.data.api.response.RegisteredModules
import com.garsarel.data.api.response.ResolveAccountResponse
import com.garsarel.data.api.response.ResponseBadgeServed
import com.garsarel.data.api.response.ResponseExamServed
import com.garsarel.data.api.response.ResponseLessonProgress
import com.garsarel.data.api.response.ResponseLikeDislikeData
import com.garsarel.data.api.response.ResponsePracticeServed
import com.garsarel.data.api.response.ResponseQuizServed
import com.garsarel.data.api.response.ResponseTestServed
import com.garsarel.data.api.response.SdCardResponse
import com.garsarel.data.api.response.SendPaymentLinkResponse
import com.garsarel.data.api.response.StartChatResponse
import com.garsarel.data.api.response.SubscriptionResponse
import com.garsarel.data.api.response.SyncDownloadData
import com.garsarel.data.api.response.TransactionResponse
import com.garsarel.data.api.response.TutorProfileResponse
import com.garsarel.data.api.response.ValidateTokenData
import com.garsarel.data.api.response.content.SubjectApiResponse
import com.garsarel.data.api.response.content.SubjectListApiResponse
import com.garsarel.data.api.response.content.ThemeApiResponse
import com.garsarel.data.api.response.content.questions.ChapterPracticeApiResponse
import com.garsarel.data.api.response.content.questions.ChapterTestApiResponse
import com.garsarel.data.api.response.content.questions.ConfirmAnswerApiResponse
import com.garsarel.data.api.response.content.questions.ConfirmChapterTestOrSubjectPracticeResponse
import com.garsarel.data.api.response.content.questions.LessonQuizApiResponse
import com.garsarel.data.api.response.content.questions.SubjectExamApiResponse
import com.garsarel.data.api.response.content.questions.analysis.ChapterPracticeAnalysisResponse
import com.garsarel.data.api.response.content.questions.analysis.ChapterTestAnalysisResponse
import com.garsarel.data.api.response.content.questions.analysis.SubjectExamAnalysisResponse
import com.garsarel.data.api.response.notification.NotificationResponse
import com.garsarel.data.api.response.payment2.CompleteTransactionResponse
import com.garsarel.data.api.response.payment2.Payment2Response
import com.garsarel.data.api.response.payment2.SendSmsInfoResponse
import com.garsarel.data.db.ConfirmMultipleAnswersBody
import com.garsarel.util.Response
import com.garsarel.util.UiState

import java.io.File

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * An implementing class must also provide DataRepo's members. Kotlin does not let an overriding
 * function redeclare default values, so the defaults set here for getLiveLessons,
 * getMyLiveLessons, the wide updateLearner overload and verifyOtp apply to every implementation.
 */
interface RemoteRepo: DataRepo {

    /**
     * The order here is deviceUuid, language, appToken, while the next member starts appToken,
     * deviceUuid, language. All are String, so reusing one argument list for the other compiles
     * but sends each value in the wrong position. The LoginResponse given to onSuccess is
     * nullable, so the callback has to handle a missing body.
     */
    fun getLearnersList(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        onSuccess: (LoginResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The body is a HashMap<String, Any>, so the compiler checks neither its keys nor its value
     * types; a misspelt key compiles and only the receiving side can reject it.
     */
    suspend fun activateWithScratchCardPin(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        data: HashMap<String, Any>
    ): Response<BaseDataImpl>

    /**
     * Callback counterpart of homeValidateToken. onSuccess receives a nullable Learner plus a
     * Boolean, and the implementation decides what that Boolean and onlyCheckToken mean.
     */
    fun validateToken(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        onlyCheckToken: Boolean,
        onSuccess: (Learner?, Boolean) -> Unit,
        onFailure: (String) -> Unit
    )


    /**
     * Returns Response<ValidateTokenData> instead of calling back, so it must be called from a
     * coroutine. fromOnCreate is a flag the callback form does not take; its effect is decided by
     * the implementation.
     */
    suspend fun homeValidateToken(
        fromOnCreate: Boolean,
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        onlyCheckToken: Boolean
    ): Response<ValidateTokenData>

    /**
     * Takes apiConfigToken in the position where most members take authToken, and deviceUuid comes
     * first, as in getLearnersList.
     */
    fun getConfig(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        apiConfigToken: String,
        onSuccess: (Config?) -> Unit,
        onFailure: (String) -> Unit
    )


    /**
     * subscription is a raw Gson JsonObject, so its field names and types get no compile-time
     * checking.
     */
    fun createSubscription(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        subscription: JsonObject,
        onSuccess: (SubscriptionResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Like the other payment calls, the transaction is an untyped JsonObject built by the caller.
     */
    fun cardPayment(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        transaction: JsonObject,
        onSuccess: (CardPaymentResponse?) -> Unit,
        onFailure: (String) -> Unit
    )


    /**
     * Shares its onSuccess payload type, MobileMoneyPaymentResponse, with
     * mobileMoneyOtpValidation, so one handler shape can serve both steps.
     */
    fun mobileMoneyPayment(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        transaction: JsonObject,
        onSuccess: (MobileMoneyPaymentResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Takes subscriptionId and then learnerId; bankTransfer takes them the other way round. Both
     * are Long, so a positional call in the wrong order swaps them: subscription 12 and learner 34
     * would be sent as subscription 34 and learner 12. Named arguments avoid this.
     */
    fun sendPaymentLink(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        email: String,
        mobile: String,
        dialingCode: String,
        subscriptionId: Long,
        learnerId: Long,
        onSuccess: (SendPaymentLinkResponse?) -> Unit,
        onFailure: (String) -> Unit
    )



    /**
     * Its success type, MobileMoneyTransferResponse, differs from the one used by
     * mobileMoneyPayment and mobileMoneyOtpValidation.
     */
    fun mobileMoneyTransferPayment(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        transaction: JsonObject,
        onSuccess: (MobileMoneyTransferResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    fun mobileMoneyOtpValidation(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        transaction: JsonObject,
        onSuccess: (MobileMoneyPaymentResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Here learnerId comes before subscriptionId, the reverse of sendPaymentLink and callRequest.
     */
    fun bankTransfer(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        mobile: String,
        dialingCode: String,
        learnerId: Long,
        subscriptionId: Long,
        onSuccess: (BankTransferResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Same id order as sendPaymentLink: subscriptionId, then learnerId.
     */
    fun callRequest(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        subscriptionId: Long,
        learnerId: Long,
        onSuccess: (CallRequestResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * It has no return value and no callback, so nothing about the outcome comes back through this
     * signature. The map values are Strings only.
     */
    suspend fun verifyTransaction(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        data: HashMap<String, String>,
    )

    /**
     * onSuccess takes a non-null Boolean first and a nullable LearnerResponse second;
     * updateLearner's callbacks use the same order but with a nullable Boolean.
     */
    fun getLearnerById(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        id: Long,
        onSuccess: (Boolean, LearnerResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The order is authToken, deviceUuid, language, buildNumber, appToken, so the two tokens are
     * at the opposite ends from most members. Check each argument when copying a call from
     * elsewhere.
     */
    fun getPlans(
        authToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        appToken: String,
        onSuccess: (PlansResponse?) -> Unit,
        onFailure: (String) -> Unit
    )



    /**
     * Takes only buildNumber and returns DecryptionKeysState directly, with no Response wrapper
     * and no callbacks; the caller passes no token or device values.
     */
    suspend fun getDecryptionKeys(
        buildNumber: String,
    ): DecryptionKeysState


    /**
     * Both selectors are nullable, so a call may pass a list of ids, the readAll flag, both, or
     * neither; how they combine is up to the implementation.
     */
    suspend fun markNotificationAsRead(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        notificationIds: List<String>?,
        readAll: Boolean?
    ): Response<BaseResponse<BaseDataImpl>>

    /**
     * Same shape as markNotificationAsRead, with deleteAll as the flag.
     */
    suspend fun deleteNotification(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        notificationIds: List<String>?,
        deleteAll: Boolean?
    ): Response<BaseResponse<BaseDataImpl>>

    /**
     * Fetches only the page given by pageNumber; to get more results, call again with another
     * page.
     */
    suspend fun getAllNotifications(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        pageNumber: Int
    ): Response<NotificationResponse>

    /**
     * Although it is suspend, it reports through onSuccess(String?) and onError. The caller needs
     * a coroutine and must handle both callbacks, which are named onError here, not onFailure.
     */
    suspend fun rateTutor(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        data: Map<String, Any>,
        onSuccess: (String?) -> Unit,
        onError: (String) -> Unit
    )

    /**
     * The map values must be Int, unlike the String-valued maps of the verify calls. No result
     * comes back.
     */
    suspend fun updateEvent(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        data: HashMap<String, Int>,
    )

    /**
     * Has the same callback shape as updateLiveLessonsWatch but takes lessonId, not liveLessonId.
     */
    suspend fun updateLessonsWatch(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        lessonId: Long,
        onSuccess: (Boolean?) -> Unit,
        onError: (String) -> Unit
    )


    /**
     * context is nullable, and onSuccess takes no arguments, so success carries no data.
     */
    fun logout(
        context: Context?,
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Sends a whole LiveLesson and returns a Response of a nullable LiveLesson, which may be
     * absent even when the call completes.
     */
    suspend fun remindForLiveLesson(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        liveLesson: LiveLesson
    ): Response<LiveLesson?>


    suspend fun getRegisteredModules(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String
    ): Response<RegisteredModules?>

    /**
     * Returns the untyped BaseDataImpl; the module is picked only by id.
     */
    suspend fun registerForModule(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        id: Long
    ): Response<BaseDataImpl>

    /**
     * Takes contentToken, a second token besides authToken, and the isTestPrep flag; both are
     * passed through with the id.
     */
    suspend fun getModules(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        id: Long,
        isTestPrep: Boolean,
        contentToken: String
    ): Response<LiveContent>


    /**
     * It is suspend and still returns LiveData, so the list arrives when the returned LiveData is
     * observed, with success or failure held in Result.
     */
    suspend fun getAllActiveDiscounts(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
    ): LiveData<Result<List<Discount>>>

    /**
     * The RegisterCount inside the Response is nullable.
     */
    suspend fun getModuleRegisteredCount(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        id: Long
    ): Response<RegisterCount?>

    suspend fun getDashboardBanners(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String
    ): Response<DashboardBannerResponse?>
    /**
     * Has the same signature as getPromotedLiveLessons, so the compiler cannot catch a call to the
     * wrong one of the two.
     */
    suspend fun getDashboardLiveLessons(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        gradeId: Long
    ): Response<List<LiveLesson>?>

    suspend fun getPromotedLiveLessons(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        gradeId: Long
    ): Response<List<LiveLesson>?>

    /**
     * subjectId and status default to null, so callers can leave out either filter; for example,
     * getLiveLessons(..., gradeId = 5) passes only the grade.
     */
    suspend fun getLiveLessons(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        gradeId: Long,
        subjectId: Long? = null,
        status: String? = null
    ): Response<List<LiveLesson>?>

    /**
     * Unlike getLiveLessons, it takes no gradeId, and both filters are optional.
     */
    suspend fun getMyLiveLessons(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        subjectId: Long? = null,
        status: String? = null
    ): Response<List<LiveLesson>?>

    /**
     * Returns a nullable LiveLessonTokenResponse for one lesson id.
     */
    suspend fun getLivenLessonLiveToken(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        id: Long
    ): Response<LiveLessonTokenResponse?>

    /**
     * This member and the next two take a liveToken instead of deviceUuid and authToken, with only
     * appToken, language and buildNumber besides the id.
     */
    suspend fun getLiveLessonJoiningInfo(
        appToken: String,
        language: String,
        buildNumber: String,
        liveToken: String,
        id: Long
    ): Response<LiveLessonJoiningInfoResponse?>

    suspend fun getLearnerJoiningInfo(
        appToken: String,
        language: String,
        buildNumber: String,
        liveToken: String,
        id: Long
    ): Response<LearnerJoiningInfoResponse?>

    suspend fun markAttendance(
        appToken: String,
        language: String,
        buildNumber: String,
        liveToken: String,
        id: Long
    ): Response<MarkAttendanceResponse?>


    /**
     * First of two initiateTransaction overloads, told apart by their parameters. This one takes
     * typed fields, including a String agent_id and auto_renew, and returns the result wrapped in
     * Response.
     */
    suspend fun initiateTransaction(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        subscription_id: Long,
        email: String,
        agent_id: String,
        auto_renew: Boolean
    ): Response<TransactionResponse>

    /**
     * Map-based overload; it returns TransactionResponse directly, not inside Response like the
     * typed overload above.
     */
    suspend fun initiateTransaction(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        data: HashMap<String, Any>
    ): TransactionResponse

    /**
     * Takes the same untyped map as the map-based initiateTransaction but returns
     * OkraTransactionResponse directly.
     */
    suspend fun initiateOkraTransaction(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        data: HashMap<String, Any>
    ): OkraTransactionResponse


    /**
     * Like verifyTransaction, it returns Unit with no callbacks.
     */
    suspend fun verifyOkraTransaction(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        data: HashMap<String, String>
    )
    /**
     * Uses the deviceUuid-first order. password and email are nullable, so a learner can be
     * created without them, and country and grade are Long ids.
     */
    suspend fun createLearner(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        firstname: String,
        lastname: String,
        country: Long,
        grade: Long,
        password: String?,
        email: String?
    ): Response<LearnerResponse?>


    /**
     * The OTP and login members here use the order uuid, appToken, buildNumber, language, and none
     * takes an authToken.
     */
    suspend fun verifyVirtualPhoneNumber(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        mobileNumber: String,
        dialingCode: String
    ): Response<Boolean?>

    /**
     * Result arrives through the returned LiveData, as with the OTP requests below.
     */
    suspend fun resolveAccountStatus(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        mobileNumber: String,
        dialingCode: String,
    ): LiveData<Result<ResolveAccountResponse?>>

    suspend fun loginWithPassword(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        mobileNumber: String,
        dialingCode: String,
        password: String,
    ): Response<LoginResponse?>

    /**
     * Unlike the other callback members, onFailure here takes a second, nullable Int next to the
     * message, so a handler written for (String) -> Unit does not fit.
     */
    fun callOtp(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        mobileNumber: String,
        dialingCode: String,
        onSuccess: (OtpResponse?) -> Unit,
        onFailure: (String, Int?) -> Unit
    )

    /**
     * Has the same parameters and result type as requestWhatsappOtp, so the two can be swapped
     * without compile errors.
     */
    suspend fun requestOtp(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        mobileNumber: String,
        dialingCode: String
    ): LiveData<Result<OtpResponse?>>

    suspend fun requestWhatsappOtp(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        mobileNumber: String,
        dialingCode: String,
    ): LiveData<Result<OtpResponse?>>
    /**
     * The order here is deviceUuid, appToken, buildNumber, language, authToken, which matches no
     * other group in this interface.
     */
    suspend fun createPassword(
        deviceUuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        authToken: String,
        password: String
    ): LiveData<Result<BaseDataImpl>>

    /**
     * First of several updateLearner overloads, told apart only by the parameters after id. This
     * one sends gradeId and country, two Longs that would swap silently if given out of order.
     */
    fun updateLearner(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        id: Long,
        gradeId: Long,
        country: Long,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit,
        onFailure: (String) -> Unit
    )



    /**
     * Sends an address as a raw JsonObject.
     */
    fun updateLearner(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        id: Long,
        address: JsonObject,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * All fields default to null, so a caller sets only what it needs. Because onSuccess comes
     * after the defaults, it must be named; for example, updateLearner(..., id, firstname = "A",
     * onSuccess = s, onFailure = f). A positional single String such as updateLearner(..., id,
     * "A", onSuccess = s, onFailure = f) resolves to the sendbird_token overload, because String
     * is more specific than String?.
     */
    fun updateLearner(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        id: Long,
        firstname: String? = null,
        lastname: String? = null,
        parentName: String? = null,
        parentPhone: String? = null,
        parentTitle: String? = null,
        parentDialingCode: String? = null,
        file: File? = null,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Three positional Strings select this overload, since the defaulted one would need its next
     * argument to be a String?, not the callback.
     */
    fun updateLearner(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        id: Long,
        brand: String,
        model: String,
        ram: String,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit,
        onFailure: (String) -> Unit
    )


    /**
     * The callback shape mirrors updateLessonsWatch; errors come to onError.
     */
    suspend fun updateLiveLessonsWatch(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        liveLessonId: Long,
        onSuccess: (Boolean?) -> Unit,
        onError: (String) -> Unit
    )



    /**
     * type and currency are both free Strings, and their order is not checked.
     */
    suspend fun sendBankInfoSMS(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        type: String,
        currency: String,
        grade_group_plan_id: Long
    ): Response<SendSmsInfoResponse?>

    suspend fun getPaymentWebviewUrl(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        subscriptionId: Long
    ): Response<Payment2Response?>


    /**
     * Takes only buildNumber and two ids and returns BaseResponse directly, with no Response
     * wrapper or device arguments.
     */
    suspend fun updateGoogleAdId(
        buildNumber: String,
        adId: String,
        adjustId: String
    ): BaseResponse<LearnerResponse?>

    /**
     * reference and payment_gateway_id are both String, so swapping them compiles; name the
     * arguments.
     */
    suspend fun completeTransaction(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        reference: String,
        payment_gateway_id: String
    ): Response<CompleteTransactionResponse?>
    /**
     * Identifies the subscription by a String subscriptionToken, while the other payment members
     * use a Long subscriptionId.
     */
    fun cancelMonthlySubscription(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        subscriptionToken: String,
        onSuccess: (String?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * subjectId and gradeId are both Long, in that order.
     */
    suspend fun fetchSubject(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        subjectId: Long,
        gradeId: Long,
    ): Response<SubjectApiResponse>

    /**
     * onSuccess gets a non-null list; an empty list is the only way for it to signal no items.
     */
    suspend fun getPendingQuestions(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        onSuccess: (List<PendingQuestions>) -> Unit,
        onError: (String) -> Unit
    )

    /**
     * Takes only a JsonObject body, with none of the token, device or build arguments.
     */
    suspend fun postLeadsquaredActivity(body: JsonObject)


    /**
     * onSuccess receives a nullable Long, so a completed call may still give no id.
     */
    suspend fun createChatBundle(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        data: HashMap<String, Any>,
        onSuccess: (Long?) -> Unit,
        onError: (String) -> Unit
    )

    suspend fun chatBundles(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        onSuccess: (List<ChatBundleData>?) -> Unit,
        onError: (String) -> Unit
    )


    /**
     * This member and the next three send a list of records plus buildNumber and return a Flow of
     * UiState<String>; the caller collects it to see progress and the outcome.
     */
    suspend fun postQuizProgress(
        responseQuizServed: List<ResponseQuizServed>,
        buildNumber: String
    ): Flow<UiState<String>>

    suspend fun postExamProgress(
        responseExamServed: List<ResponseExamServed>,
        buildNumber: String
    ): Flow<UiState<String>>

    suspend fun postTestProgress(
        responseTestServed: List<ResponseTestServed>,
        buildNumber: String
    ): Flow<UiState<String>>

    suspend fun postPracticeProgress(
        responsePracticeServed: List<ResponsePracticeServed>,
        buildNumber: String
    ): Flow<UiState<String>>

    /**
     * The caller supplies endpoint, so one method serves different answer-checking routes for one
     * question and its chosen option ids.
     */
    suspend fun confirmAnswer(
        questionId: Long,
        optionIds: List<Long>,
        buildNumber: String,
        endpoint: String
    ): UiState<ConfirmAnswerApiResponse>


    suspend fun fetchThemes(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
    ): Response<ThemeApiResponse>


    /**
     * gradeId comes before countryId; both are Long.
     */
    suspend fun fetchSubjects(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        gradeId: Long,
        countryId: Long,
    ): Response<SubjectListApiResponse>


    /**
     * Chosen over the defaulted overload when one String follows id positionally; see that
     * overload's note.
     */
    fun updateLearner(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        id: Long,
        sendbird_token: String,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit,
        onFailure: (String) -> Unit
    )


    /**
     * onSuccess receives a nullable InAppMessage, so the callback handles a missing message.
     */
    fun getInAppMessages(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        onSuccess: (InAppMessage?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Has no callbacks or return value, so the caller gets no confirmation.
     */
    fun readInAppMessage(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        inAppMessageId: Long
    )


    /**
     * Shares its body and response types with confirmSubjectPracticeAnswer; only the method chosen
     * separates the two.
     */
    suspend fun confirmChapterTestAnswers(
        confirmMultipleAnswersBody: ConfirmMultipleAnswersBody,
        buildNumber: String
    ): Response<ConfirmChapterTestOrSubjectPracticeResponse>


    suspend fun confirmSubjectPracticeAnswer(
        confirmMultipleAnswersBody: ConfirmMultipleAnswersBody,
        buildNumber: String
    ): Response<ConfirmChapterTestOrSubjectPracticeResponse>

    /**
     * subjectId is an Int here, while fetchSubject and fetchSubjectPractices use Long. Converting
     * a Long with toInt() keeps only the low 32 bits, so ids above Int.MAX_VALUE change.
     */
    suspend fun fetchChapterPracticeQuestions(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        subjectId: Int
    ): Response<ChapterPracticeApiResponse>

    /**
     * Returns UiState directly rather than a Response, with only chapterId and buildNumber as
     * inputs.
     */
    suspend fun fetchChapterPracticeAnalysis(
        chapterId: Long,
        buildNumber: String
    ): UiState<ChapterPracticeAnalysisResponse>

    /**
     * Looks up tests by chapterId, not subjectId.
     */
    suspend fun fetchChapterTests(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        chapterId: Long
    ): Response<ChapterTestApiResponse>

    suspend fun fetchLessonQuizQuestions(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        lessonId: Long
    ): Response<LessonQuizApiResponse>


    suspend fun fetchChapterTestAnalysis(
        testId: Long,
        buildNumber: String
    ): Response<ChapterTestAnalysisResponse>

    /**
     * countryId comes last, after buildNumber, unlike fetchSubjects where it follows gradeId.
     */
    suspend fun fetchSubjectPractices(
        subjectId: Long,
        buildNumber: String,
        countryId: Long
    ): Response<SubjectExamApiResponse>

    suspend fun fetchSubjectExamAnalysis(
        examId: Long,
        buildNumber: String
    ): Response<SubjectExamAnalysisResponse>


    /**
     * Fields go as a map of okhttp RequestBody parts; image is nullable, so a question can be sent
     * without a file part.
     */
    suspend fun askQuestionV2(
        buildNumber: String,
        questionMap: Map<String, RequestBody>,
        image: MultipartBody.Part?
    ): UiState<AskQuestionResponse>

    /**
     * Suspend overload returning Response; the callback overload below has the same leading
     * parameters. gradeId and learnerId are both Long, so their order matters.
     */
    suspend fun downloadAllProgress(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        gradeId: Long,
        learnerId: Long,
    ): Response<SyncDownloadData>

    /**
     * Differs from the suspend overload only by the trailing callbacks, which is how the compiler
     * tells them apart.
     */
    fun downloadAllProgress(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        gradeId: Long,
        learnerId: Long,
        onSuccess: (SyncDownloadData?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * tutorId is a String here, not a Long like most ids.
     */
    suspend fun tutorProfile(
        buildNumber: String,
        tutorId: String
    ): UiState<TutorProfileResponse>

    /**
     * There is only an onSuccess callback, so a failed call gets no callback. The map values may
     * be null.
     */
    suspend fun startChat(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        id: String,
        data: HashMap<String, String?>,
        onSuccess: (StartChatResponse?) -> Unit
    )


/**
 * Six address and contact Strings run in a row, and three Long location ids follow, so named
 * arguments are the only guard against swapped values. Note that authToken comes first, as in
 * getPlans.
 */
fun requestHomeVisit(
    authToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    appToken: String,
    subscription_id: Long,
    learner_id: Long,
    address_line_1: String,
    address_line_2: String,
    landmark: String,
    city_id: Long,
    state_id: Long,
    country_id: Long,
    zipCode: String,
    phone: String,
    fullName: String,
    onSuccess: (HomeVisitResponse?) -> Unit,
    onFailure: (String) -> Unit
)
/**
 * The map allows null values, unlike completeBuyBundle's map, and onSuccess gets a non-null
 * InitiateBuyBundleData.
 */
suspend fun initiateBuyBundle(
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
    data: HashMap<String, Any?>,
    onSuccess: (InitiateBuyBundleData) -> Unit,
    onError: (String) -> Unit
)

/**
 * The map values must be non-null, and onSuccess carries no data.
 */
suspend fun completeBuyBundle(
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
    data: HashMap<String, Any>,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
)

/**
 * otp has a default, so a call may leave it out; since callbacks follow it, onSuccess must then be
 * named.
 */
fun verifyOtp(
    uuid: String,
    appToken: String,
    buildNumber: String,
    language: String,
    mobileNumber: String,
    dialingCode: String,
    otp: String = "",
    onSuccess: (LoginResponse?) -> Unit,
        onFailure: (String) -> Unit
)

    /**
     * The upload members here share one shape: a list of records, a no-argument onSuccess and an
     * onFailure(String).
     */
    fun uploadBadgeData(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        list: List<ResponseBadgeServed>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    fun uploadExamData(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        list: List<ResponseExamServed>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    fun uploadLessonProgress(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        list: List<ResponseLessonProgress>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    fun uploadLikeDislikeData(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        list: List<ResponseLikeDislikeData>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    fun uploadPracticeData(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        list: List<ResponsePracticeServed>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    fun uploadQuizData(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        list: List<ResponseQuizServed>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    fun uploadTestData(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        list: List<ResponseTestServed>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Each element of the success list is nullable, so handlers must check entries one by one.
     */
    fun checkUniqueIds(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        list: List<String>,
        onSuccess: (List<SdCardResponse?>) -> Unit,
        onFailure: (String) -> Unit
    )
/**
 * The id is a String and subscriptionId a Long; onSuccess gets a nullable AssignResponse.
 */
fun linkUniqueId(
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
    id: String,
    subscriptionId: Long,
    onSuccess: (AssignResponse?) -> Unit,
    onFailure: (String) -> Unit
)

    /**
     * Suspend overload that takes only id, with no fields or callbacks; it returns Unit.
     */
    suspend fun updateLearner(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        id: Long
    )
}
