package unnamed

import com.garsarel.sdk.api.response.AskQuestionResponse
import com.garsarel.sdk.api.response.BankTransferResponse
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.PendingQuestionsResponse
import com.garsarel.sdk.api.response.payment2.Payment2Response
import java.io.File

/** The sdk's network repository (RemoteRepoImpl in the repositories' Koin module). */
interface ApiService {
    suspend fun askQuestionV2(questionMap: Map<String, String>, image: File?): Result<AskQuestionResponse>

    suspend fun bankTransfer(
        mobile: String?,
        dialingCode: String?,
        learnerId: Long,
        subscriptionId: Long
    ): Result<BaseResponse<BankTransferResponse>>

    suspend fun getPaymentWebviewUrl(subscriptionId: Long): Result<BaseResponse<Payment2Response>>

    suspend fun getPendingQuestions(): Result<PendingQuestionsResponse>
}
