/*
 * Answers ExoPlayer's DRM requests for Widevine with plain HttpURLConnection POSTs. Provisioning
 * goes to the URL ExoPlayer supplies, with the signed request appended as a query parameter. Key
 * requests go to the configured license server with the X-AxDRM-Message header. Both paths share
 * executePost, which writes the optional body, reads the whole response through toByteArray and
 * disconnects even on failure.
 */
package com.garsarel.controllers.videoPlayback

import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

import kotlin.text.Charsets

class WidevineMediaDrmCallback(private  val mLicenseServer : String, private val mAxDrmMessage : String ) : MediaDrmCallback {

    @Throws(IOException::class)
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        // Provisioning sends no body; the request bytes are decoded as UTF-8 and appended to the
        // default URL, whose leading ampersand assumes that URL already has a query string.
        val url = request.defaultUrl + "&signedRequest=" + String(request.data, Charsets.UTF_8)
        return executePost(url, null, null)
    }

    @Throws(IOException::class)
    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        var requestProperties: MutableMap<String, String> = HashMap<String, String>()
        requestProperties["X-AxDRM-Message"] = mAxDrmMessage
        // The raw license challenge is the body, with the configured message carried as a header
        // beside it.
        return executePost(mLicenseServer, request.data, requestProperties)
    }

    @Throws(IOException::class)
    fun executePost(url: String, data: ByteArray?, requestProperties: MutableMap<String, String>?): ByteArray {
        var urlConnection: HttpURLConnection? = null
        try {
            urlConnection = URL(url).openConnection() as HttpURLConnection
            urlConnection.setRequestMethod("POST")
            // Output is enabled only when a body exists, so provisioning posts go out empty.
            urlConnection.setDoOutput(data != null)
            urlConnection.setDoInput(true)
            if (requestProperties != null) {
                for ((key, value) in requestProperties.entries) {
                    urlConnection.setRequestProperty(key, value)
                }
            }

            if (data != null) {
                var stringBuilder : StringBuilder = StringBuilder("[");
                for(d : Byte in data){
                    stringBuilder.append(d.toString() + ",");
                }
                stringBuilder.append("]");

                val out : OutputStream = urlConnection.getOutputStream()
                try {
                    out.write(data)
                } finally {
                    out.close()
                }
            }
            // Get the response.
            val in1 : InputStream = urlConnection.getInputStream()
            try {
                return toByteArray(in1)
            } finally {
                in1.close()
            }
        } finally {
            // Runs even when connecting, writing or reading throws, so the connection is released
            // on every path.
            if (urlConnection != null) {
                urlConnection.disconnect()
            }
        }
    }

    @Throws(IOException::class)
    fun toByteArray(inputStream: InputStream): ByteArray {
        val bufferSize= 1024 * 4
        val buffer = ByteArray(bufferSize)
        val output = ByteArrayOutputStream()
        // Copies in 4096-byte chunks until read returns -1 at end of stream; an empty response
        // yields an empty array.
        var bytesRead = inputStream.read(buffer)

        while (bytesRead != -1) {
            output.write(buffer, 0, bytesRead)
            bytesRead = inputStream.read(buffer)
        }
        return output.toByteArray()
    }
}
