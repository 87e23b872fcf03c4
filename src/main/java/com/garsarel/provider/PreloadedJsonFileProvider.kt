/*
 * Copies a preloaded JSON file from a user-chosen document tree into a fixed app-private path,
 * then reads it back. fetchJsonFile writes filesDir/garsaRelPreloadedData/preloaded_content.json
 * through encryptionUtil.transferStream. readJsonFile and preloadedJsonFileExistsInApp use the
 * same hard-coded path, so they only find data after a successful fetch. Results come back as
 * FetchPreloadedJsonState, ReadJsonFileState or a Boolean, and exceptions are caught and logged
 * rather than thrown.
 */
package com.garsarel.provider

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.garsarel.data.api.response.DecryptionKeys
import com.garsarel.util.FileWrapper
import com.garsarel.util.ResourceHelper
import com.garsarel.util.encryption.EncryptionUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import javax.inject.Inject
import timber.log.Timber

class PreloadedJsonFileProvider @Inject constructor(private val applicationContext: Context,
                                                    private val  encryptionUtil : EncryptionUtil,
                                                    
                                                    private val  resourceHelper: ResourceHelper,
                                                    private val fileWrapper: FileWrapper){

    /**
     * Copies preloaded_content.json from the chosen tree folder into filesDir/garsaRelPreloadedData
     * through encryptionUtil.transferStream. Every failure, including thrown exceptions, comes
     * back as Failure instead of propagating.
     */
    fun fetchJsonFile(preloadedContentFolderPath: String, keys: DecryptionKeys): FetchPreloadedJsonState {
        try {
            // The argument is treated as a tree URI string; fromTreeUri may return null, which
            // maps to the folder-not-found error just like a folder that does not exist.
            val decodedFolderPath = Uri.parse(preloadedContentFolderPath)
            val folder = DocumentFile.fromTreeUri(applicationContext, decodedFolderPath) ?: return FetchPreloadedJsonState.Failure(resourceHelper.getFolderNotFoundError())
            if(folder.exists().not()) return FetchPreloadedJsonState.Failure(resourceHelper.getFolderNotFoundError())
            // findFile matches the display name among the folder's direct children only; no match
            // gives the file-not-found error.
            val preloadedJsonFile = folder.findFile("preloaded_content.json") ?: return FetchPreloadedJsonState.Failure(resourceHelper.getFileNotFoundError())
            val sourceUri = preloadedJsonFile.uri
            Timber.d("DecryptionWorker fetchPreloadedContentJsonFile: json uri - $sourceUri")
            val sourceDir = applicationContext.filesDir.toString() + "/garsaRelPreloadedData"
            val sourceDirFile = File(sourceDir)
            if(sourceDirFile.exists().not()) {
                sourceDirFile.mkdirs()
            }
            // FileOutputStream truncates any existing copy, so each fetch replaces the previously
            // stored file.
            val destinationFile = File(sourceDirFile,"preloaded_content.json")
            Timber.d("DecryptionWorker fetchPreloadedContentJsonFile: destination: ${destinationFile.absolutePath}")
            // When openInputStream returns null the block is skipped and control reaches the
            // generic Failure at the end of the method.
            applicationContext.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                FileOutputStream(destinationFile).use { outputStream ->
                    val result = encryptionUtil.transferStream(inputStream,outputStream,keys)
                    // Returning from inside both use blocks still closes the output stream, then
                    // the input stream.
                    if(result == EncryptionUtil.DecryptionResult.SUCCESS) {
                        return FetchPreloadedJsonState.Success
                    } else {
                        // A non-SUCCESS transfer result gives Failure with a null error, while
                        // exceptions carry e.message.
                        return FetchPreloadedJsonState.Failure()
                    }
                }
            }
        } catch(e: Exception) {
            Timber.d("DecryptionWorker fetchPreloadedContentJsonFile: exception - ${e.message}")
            e.printStackTrace()
            return FetchPreloadedJsonState.Failure(e.message)
        }
        return FetchPreloadedJsonState.Failure()
    }

    fun readJsonFile(): ReadJsonFileState {
        try {
            val sourceDir = applicationContext.filesDir.toString() + "/garsaRelPreloadedData/preloaded_content.json"
            // This path must match the destination fetchJsonFile writes to.
            val source = fileWrapper.createDirectory(sourceDir)
            val reader = BufferedReader(InputStreamReader(FileInputStream(source)))
            val stringBuilder = StringBuilder()
            reader.use {
                var line: String? = reader.readLine()
                // readLine strips line terminators, so the lines are joined with no separator; for
                // example, lines "{" and "}" become "{}". An empty file yields Success with "".
                while (line != null) {
                    stringBuilder.append(line)
                    line = reader.readLine()
                }
            }
            val jsonFileRepresentation= stringBuilder.toString()
            Timber.d("DecryptionWorker fetchPreloadedContentJsonFile: json file rep - $jsonFileRepresentation")
            return ReadJsonFileState.Success(jsonFileRepresentation)
        } catch (e: Exception) {
            Timber.d("DecryptionWorker fetchPreloadedContentJsonFile: read file from app's sandbox exception - ${e.message}")
            e.printStackTrace()
            // Any exception, including a missing file, becomes Failure with the exception message,
            // which may be null.
            return ReadJsonFileState.Failure(e.message)
        }
    }

    fun preloadedJsonFileExistsInApp(): Boolean {
        var result = false
        val sourceDir = applicationContext.filesDir.toString() + "/garsaRelPreloadedData/preloaded_content.json"
        try{
            val sourceFile= fileWrapper.createDirectory(sourceDir)
            // True only when the file is found and not empty; any exception leaves result false.
            if(fileWrapper.isFileFound(sourceFile) && fileWrapper.isFileEmpty(sourceFile).not()) {
                result = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("fetchPreloadedContentJsonFile: Exception - ${e.message}")
        }
        return  result
    }
}
