package com.garsarel.pretech

import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.api.response.PreloadedLesson
import com.garsarel.sdk.db.GarsaRelDao
import com.garsarel.sdk.db.ResponseState
import com.garsarel.util.Commons
import com.garsarel.util.encryption.EncryptionUtil
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import unnamed.AssetDownloadStatus
import unnamed.LocalRepo
import unnamed.PreloadingApi
import unnamed.ViewState
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** What PretechActivity reads from its intent: the preloading box's URL, the app token, the build. */
data class PretechConfig(
    val pretechUrl: String?,
    val appToken: String,
    val buildNumber: String?,
)

/** Builds the pretech view model on the sdk's graph (the preloading API at the config's URL). */
class PretechViewModelFactory(private val context: Context) : KoinComponent {
    fun create(config: PretechConfig) = PretechViewModel(
        context.applicationContext,
        config,
        get<PreloadingApi> { parametersOf(config.pretechUrl.orEmpty().trimEnd('/')) },
        get<HttpClient>(),
        get<LocalRepo>(),
        get<GarsaRelDao>(),
        get<Json>(),
    )
}

class PretechViewModelProviderFactory(
    private val factory: PretechViewModelFactory,
    private val config: PretechConfig,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(config) as T
}

/** A download's answer: the body, or nothing. */
sealed class DownloadResult
class Success(val body: ByteArray) : DownloadResult()
object Failed : DownloadResult()

/** Fetches the grade's files by their URLs (a path is on the preloading box at [baseUrl]). */
class PretechDownloader(private val client: HttpClient, private val baseUrl: String) {
    private fun resolve(url: String) = if (url.startsWith("/")) baseUrl + url else url

    suspend fun getBytes(url: String): DownloadResult {
        val response = client.get(resolve(url))
        return if (response.status.isSuccess()) Success(response.readBytes()) else Failed
    }

    suspend fun getResponse(url: String, block: suspend (HttpResponse) -> Boolean): Boolean =
        client.prepareGet(resolve(url)).execute { block(it) }
}

/** A grade's progress, under the names the download walk gives it. */
object DownloadProgress {
    fun Progress(percentage: Int): AssetDownloadStatus = AssetDownloadStatus.Downloading(percentage)
    val Complete: AssetDownloadStatus = AssetDownloadStatus.Completed
}

/** What a copied preload file gave. */
data class PreloadedData(val file: File)

/** The cipher that stores lessons on this device. */
class PretechCipherProvider {
    fun createCipher(key: String): Cipher = Cipher.getInstance("AES", "BC").apply {
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
    }
}

/** Hands out the device's encryption cipher (EncryptionUtil). */
class PretechCipherSource {
    fun getCipher(context: Context): Cipher = EncryptionUtil().createDeviceEncryptionCipher(context)
}

class PretechViewModel(
    val context: Context,
    var config: PretechConfig,
    private val preloadingApi: PreloadingApi,
    val httpClient: HttpClient,
    val contentInitializer: LocalRepo,
    val lessonStore: GarsaRelDao,
    val json: Json,
) : ViewModel() {

    val state = MutableStateFlow<ViewState>(ViewState.Loading)
    val downloadStatuses = mutableStateMapOf<String, AssetDownloadStatus>()
    val downloadProgress get() = downloadStatuses
    val downloadStates get() = downloadStatuses
    val downloader get() = PretechDownloader(httpClient, config.pretechUrl.orEmpty().trimEnd('/'))
    val cipherProvider = PretechCipherProvider()
    val remoteRepo = PretechCipherSource()
    val key: String get() = Commons.getDeviceId(context)
    var gradeStage = 0

    // The local preload (a group folder copied in from external storage)
    val processedCount = MutableStateFlow(0)
    val isRunning = MutableStateFlow(false)
    val statusMessage = MutableStateFlow("")
    val _isImagesLoading = MutableStateFlow(false)
    val _errorMessage = MutableStateFlow("")
    val _loadedCount = MutableStateFlow(0)
    val _totalCount = MutableStateFlow(0)

    /** Loads the preloading box's grades for the chosen group. */
    fun selectGradeGroup(group: Int) {
        gradeStage = group
        state.value = ViewState.Loading
        viewModelScope.launch {
            val response = preloadingApi.gradeGroupInfo()
            val grades = response.data
            state.value = if (response.state == ResponseState.SUCCESS && grades != null) {
                ViewState.Data(grades)
            } else {
                ViewState.Error
            }
        }
    }

    fun onStartDownloadGrade(grade: PreloadedGrade) {
        downloadStatuses[grade.gradeName] = AssetDownloadStatus.Downloading(0)
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { downloadGradeContent(this, grade) }
                .onFailure { downloadStatuses[grade.gradeName] = AssetDownloadStatus.Failed }
        }
    }

    /** Copies the group's folder from external storage, decrypted with [key]. */
    fun loadProgress(group: String, key: String) {
        isRunning.value = true
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { preloadContentLocally(this, group, key) }
                .onFailure { statusMessage.value = it.message.orEmpty() }
            isRunning.value = false
        }
    }

    /** A downloaded lesson is stored encrypted. */
    fun preloadLessonAssets(lesson: PreloadedLesson) {
        markLessonEncrypted(lesson)
    }

    /** The file is still there to copy. */
    fun loadImageTask(file: File): Boolean = file.exists()

    /** Copies one file; true unless it ran out of memory (then it is tried again). */
    suspend fun copyChunkTask(input: InputStream, file: File, output: OutputStream): Boolean {
        val result = runCatching {
            copyAndDelete(input, output, file)
            PreloadedData(file)
        }
        return !handlePreloadFailure(file, result, shouldReport = true)
    }
}

/** Runs each task in turn, trying a task again while it answers false, [times] tries at most. */
internal suspend fun repeatWhile(times: Int, vararg tasks: suspend () -> Boolean) {
    for (task in tasks) {
        var tries = 0
        while (tries++ < times && !task()) Unit
    }
}
