package com.garsarel.controllers.dashboard

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File
import org.robolectric.Robolectric

/**
 * The device's shared storage as Android's own documents provider gives it to the folder picker's callers
 * (documents "primary:<path>" under the storage root: query, children, open, delete); Robolectric has none,
 * and its resolver can't query a DocumentsProvider (it calls the pre-O query form).
 */
class SharedStorageDocuments : ContentProvider() {
    // the root of the public folders (Robolectric keeps them apart from its external storage directory)
    private fun file(id: String) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile, id.substringAfter(':'))

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
        MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID)).apply {
            val id = DocumentsContract.getDocumentId(uri)
            val ids = if (uri.lastPathSegment == "children") file(id).list().orEmpty().map { "$id/$it" } else listOf(id)
            ids.map { it to file(it) }.filter { it.second.exists() }.forEach { (id, f) ->
                newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, f.name)
                    .add(Document.COLUMN_MIME_TYPE, if (f.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream").add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_DELETE)
            }
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method == "android:deleteDocument") file(DocumentsContract.getDocumentId(extras!!.getParcelable<Uri>("uri")!!)).deleteRecursively()
        return null
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
        fun register() {
            Robolectric.buildContentProvider(SharedStorageDocuments::class.java).create(ProviderInfo().apply { authority = AUTHORITY; exported = true })
        }
    }
}
