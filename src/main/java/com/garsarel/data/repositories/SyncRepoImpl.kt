/*
 * Downloads the badge images listed in the database into a Badges folder under the app's private
 * files directory, and marks them as downloaded in batches. downloadBadges wraps the whole job in
 * an RxJava Single that runs on the IO scheduler and delivers its result on the main thread. For
 * each name from the DAO, it either keeps an existing file or fetches the image through the API
 * and streams it to disk. Finished names collect in a list that is written back through
 * dao.updateBadgeImage. SPHelper is injected from the application component at construction time.
 */
package com.garsarel.data.repositories

import android.content.Context
import android.os.SystemClock
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.Api
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.urlDecode
import com.garsarel.util.extensions.urlEncode
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject

class SyncRepoImpl (private val api: Api, private val dao: GarsaRelDao):SyncRepo{

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Injects spHelper as soon as the object is built, so GarsaRelApp.mainComponent must already
     * be set up before any SyncRepoImpl is created.
     */
    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun downloadBadges(context: Context, isDownloaded: Boolean, onSuccess: () -> Unit, onFailure: (String) -> Unit) {

        Single.fromCallable {
            val directory = context.filesDir
            val badgesDirectory = File(directory,"Badges")
            badgesDirectory.apply {
                if(!exists()){
                    mkdir()
                }
            }
            // Names come back already filtered by isDownloaded. Each %20 is rewritten to +, and
            // that rewritten name is used for the request, the file name and the DB update.
            val badges = dao.retrieveAllBadgeImage(isDownloaded).map { it.replace("%20","+")}
            val badgeCompleted = mutableListOf<String>()
            if(badges.isNotEmpty()){
                val imageBuffer = ByteArray(4096)
                run { badges.forEachIndexed { index, badge ->
                    SystemClock.elapsedRealtime()
                    // The local file name is the badge after urlDecode and then urlEncode, not the
                    // raw badge string.
                    val filePath = "${badgesDirectory.path}${File.separator}${badge.urlDecode().urlEncode()}"

                    val file = File(filePath)
                    // An existing file counts as done without any request, which is why the else
                    // branch adds it straight to badgeCompleted.
                    if(!file.exists()){
                        file.createNewFile()
                        val fileOutput = FileOutputStream(file)
                        run {
                            var inputStream: InputStream? = null
                            try {
                                // Runs synchronously on the IO thread the Single is subscribed on.
                                // An unsuccessful response writes nothing, and the empty file is
                                // removed in finally.
                                val response = api.downloadBadgeImage(badge).execute()
                                if(response.isSuccessful){
                                    inputStream = response.body()?.byteStream()
                                    // Without a body there is nothing to read
                                    if (inputStream != null) {
                                        // Copies the body in chunks of up to 4096 bytes until read
                                        // returns -1 at the end of the stream.
                                        while (true){
                                            val bufferData = inputStream?.read(imageBuffer)
                                            if(bufferData == -1){
                                                break
                                            }
                                            // read is reached through a safe call, so its result
                                            // is typed Int? even though the stream is known to be
                                            // non-null here.
                                            if (bufferData != null) {
                                                fileOutput.write(imageBuffer,0,bufferData)
                                            }
                                        }
                                        fileOutput.flush()
                                        badgeCompleted.add(badge)
                                    }
                                }
                            }catch (e:Exception){
                                // A failed download leaves the badge unmarked
                            }finally {
                                inputStream?.close()
                                fileOutput.close()
                                // Any badge not added above, whether from an exception, an
                                // unsuccessful response or a missing body, has its newly created
                                // file deleted, so a later run with the same list tries it again.
                                if (!badgeCompleted.contains(badge)) file.delete()
                            }
                        }
                    }else{
                        badgeCompleted.add(badge)
                    }

                    // Flushes at index 5, 10, 15 and so on. The first batch holds indices 0 to 5
                    // (six names) and later batches hold five. For 12 badges, updates go out at
                    // index 5 and index 10, and index 11 is written after the loop.
                    if((index > 0 ) && (index % 5 == 0)){
                        // Update Badges in DB
                        dao.updateBadgeImage(badgeCompleted,true)
                        badgeCompleted.clear()
                    }
                }}
                // Writes whatever has collected since the last flush inside the loop.
                if(badgeCompleted.isNotEmpty()){
                    // Update Remaining Badges in DB
                    dao.updateBadgeImage(badgeCompleted,true)
                    badgeCompleted.clear()
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit>{
                override fun onSuccess(t: Unit) {
                     onSuccess.invoke()
                }

                // Reached for exceptions outside the per-badge try, such as failures while
                // creating the file or updating the DAO. The cause is dropped, and the caller gets
                // only the localized badge_download_error text.
                override fun onError(e: Throwable) {
                    onFailure.invoke(context.getString(R.string.badge_download_error))
                }

                override fun onSubscribe(d: Disposable) {

                }

            })
    }

}
