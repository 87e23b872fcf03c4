/*
 * Holds the data of a pushed question and its sender, and passes it between Android components as
 * a Parcelable. writeToParcel lays the fields out in a fixed order, and the nested Creator reads
 * them back in exactly that order, so the two must change together. Each map has its own helper:
 * questionMap is written as a size followed by key and value pairs, while questionRequestMap gets
 * a null marker, a size and each body flattened to text.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.util.extensions.createRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer

/**
 * The first four fields are read back with !!, so they must never be parcelled as null;
 * notificationID stays -1 unless one is set.
 */
data class QuestionPushResponse(
    val id: String,
    val nickname: String,
    val accessToken: String,
    val questionId: String,
    val tutorId: String?,
    val subjectId: String?,
    val questionText: String?,
    val questionUrl: String?,
    val tutorUrl: String?,
    var questionMap: HashMap<String, Any>,
    var notificationID: Int = -1,
    var image: MultipartBody.Part? = null,
    var imageUri: String? = "",
    var newVersion: Boolean = false,
    var questionRequestMap: HashMap<String, RequestBody>? = null,
    val subjectThemeKey: String?
) : Parcelable {

    class Creator : Parcelable.Creator<QuestionPushResponse> {
        override fun createFromParcel(parcel: Parcel): QuestionPushResponse {
            return QuestionPushResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                readHashMap(parcel),
                parcel.readInt(),
                parcel.readValue(QuestionPushResponse::class.java.classLoader) as MultipartBody.Part?,
                parcel.readString(),
                parcel.readInt() != 0,
                readRequestBodyHashMap(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuestionPushResponse?> {
            return arrayOfNulls(size)
        }

        // A leading 0 marks a null map; otherwise the size and the entries follow.
        private fun readRequestBodyHashMap(parcel: Parcel): HashMap<String, RequestBody>? {
            val notNull = parcel.readInt()
            if (notNull == 0)
                return null

            val size = parcel.readInt()
            val map = HashMap<String?, Any?>(size)
            for (i in 0 until size) {
                map[parcel.readString()] = parcel.readString()?.createRequestBody()
            }
            // Each value comes back as a text/plain body of the text written for it.
            @Suppress("UNCHECKED_CAST")
            return map as HashMap<String, RequestBody>
        }

        private fun readHashMap(source: Parcel): HashMap<String, Any> {
            // There is no null marker here: the size comes first, matching writeHashMap, which
            // asserts that the map is non-null.
            val size = source.readInt()
            val map = HashMap<String?, Any?>(size)
            for (i in 0 until size) {
                map[source.readString()] =
                    source.readValue(QuestionPushResponse::class.java.classLoader)
            }
            @Suppress("UNCHECKED_CAST")
            return map as HashMap<String, Any>
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android looks up to rebuild the
         * object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionPushResponse> = Creator()
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(accessToken)
        parcel.writeString(questionId)
        parcel.writeString(tutorId)
        parcel.writeString(subjectId)
        parcel.writeString(questionText)
        parcel.writeString(questionUrl)
        parcel.writeString(tutorUrl)
        writeHashMap(parcel, flags, questionMap)
        parcel.writeInt(notificationID)
        // The image part (the upload body of a local file) cannot be parcelled: it is written as
        // null and reads back as null; imageUri carries the picture's path.
        parcel.writeValue(null)
        parcel.writeString(imageUri)
        parcel.writeInt(if (newVersion) 1 else 0)
        writeRequestBodyHashMap(parcel, flags, questionRequestMap)
        parcel.writeString(subjectThemeKey)
    }

    private fun writeRequestBodyHashMap(
        parcel: Parcel,
        flags: Int,
        questionRequestMap: HashMap<String, RequestBody>?
    ) {
        if (questionRequestMap == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(questionRequestMap.size)
            for (entry in questionRequestMap.entries) {
                parcel.writeString(entry.key)
                // The bodies are text fields (see createRequestBody), parcelled as their text.
                parcel.writeString(Buffer().also { entry.value.writeTo(it) }.readUtf8())
            }
        }
    }

    private fun <K, V : Any> writeHashMap(dest: Parcel, flags: Int, map: Map<K, V?>?) {
        dest.writeInt(map!!.size)
        for ((key, value) in map) {
            // Keys of any type are stored as their toString text, so they always read back as
            // Strings.
            dest.writeString(key.toString())
            // Each value must be a type that Parcel.writeValue supports, or the write throws at
            // run time.
            dest.writeValue(value)
        }
    }
}
