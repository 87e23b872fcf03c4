/*
 * Performs file work for the app: building File paths, walking a directory tree, reading free
 * space on the data partition, and copying bundled asset folders into internal storage. The tree
 * helpers can be chained: getFileSequence yields every entry top-down, transformFileSequence maps
 * each entry to its byte length and sumOfSequences adds the lengths into a total. Asset copying
 * first collects the subfolders of a parent asset path, then recreates each one under filesDir and
 * copies its files into it. Failures while listing or copying assets, or while checking for an
 * empty file, are logged instead of thrown.
 */
package com.garsarel.util

import android.content.Context
import android.content.res.AssetManager
import android.os.Environment
import android.os.StatFs
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import javax.inject.Inject
import kotlin.io.walkTopDown
import kotlin.io.copyTo
import timber.log.Timber

class FileWrapper @Inject constructor(private val appContext: Context,
                                      private val assetManager: AssetManager){


    fun createDirectory(parent: String, child: String) = File(parent,child)

    fun createDirectory(parent: String) = File(parent)

    fun getFileSequence(file: File) = file.walkTopDown()

    fun transformFileSequence(treeWalk: FileTreeWalk) = treeWalk.map {
        it.length()
    }

    fun sumOfSequences(seq: Sequence<Long>) = seq.sum()

    fun getMemoryBlocks(): MemoryBlocks {
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        return MemoryBlocks(stat.blockSizeLong, stat.availableBlocksLong, stat.blockCountLong)
    }

    fun getFileDirectory(directoryName: String): File = appContext.getDir(directoryName, Context.MODE_PRIVATE)

    private fun getSubFoldersFromAssetsDirectory(parentFolder: String): List<String> {
        val folderList: MutableList<String> = ArrayList()

        try {
            assetManager.list(parentFolder)?.forEach { folderName ->
                val subFolder = assetManager.list("$parentFolder/$folderName")
                // An entry counts as a folder only when listing it returns at least one name, so
                // plain files and empty asset folders are both skipped; any exception ends the
                // scan and returns the folders found so far.
                if (subFolder != null && subFolder.isNotEmpty()) {
                    folderList.add(folderName)
                }
            }
        } catch (e: Exception){
            Timber.d(e)
        }

        return folderList
    }

    /**
     * Tries the extensions in the order svg, png, jpg and returns the first path that exists; with
     * logo.png and logo.jpg both present, "/x/logo" gives "/x/logo.png", and with none present the
     * result is an empty string.
     */
    fun addFileExtensionToPreloadedImage(path: String) = when {
        File("$path.svg").exists() -> "$path.svg"
        File("$path.png").exists() -> "$path.png"
        File("$path.jpg").exists() -> "$path.jpg"
        else -> ""
    }

    fun getFileExtension(file: File?) = file?.extension ?: ""

    fun copyThumbnailsFromAssetsToInternalStorage(parentDirectory: String) {
        getSubFoldersFromAssetsDirectory(parentDirectory).forEach { folderName ->
            val assetFiles = assetManager.list("$parentDirectory/$folderName/")
            val parentAbsoluteDirectory = createDirectory(appContext.filesDir.absolutePath, "/$parentDirectory/$folderName")
            if (!parentAbsoluteDirectory.exists()) {
                parentAbsoluteDirectory.mkdirs()
            }

            assetFiles?.forEach { fileName ->
                try {
                    assetManager.open("$parentDirectory/$folderName/$fileName").use { inputStream ->
                        FileOutputStream(parentAbsoluteDirectory.absolutePath + "/" + fileName).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                } catch (ex: IOException) {
                    Timber.d("ex.message - ${ex.message}")
                }
            }
        }
    }

    fun isFileFound(file: File) = file.exists()

    fun isFileEmpty(file: File): Boolean {
        return try {
            // Only the first line is read: a file with no lines counts as empty, and a read
            // failure reports the file as not empty.
            BufferedReader(FileReader(file)).use { it.readLine() == null }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
