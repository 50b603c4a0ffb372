/*
 * Copies the body of an HTTP GET into a file on an OkHttp background thread and posts every
 * listener call through a main-looper Handler, so listeners can touch views. Callers take the one
 * shared instance from getInstance and call download with a URL, a target folder, a file name and
 * a listener. Each chunk read posts an onDownloading; at the end a final progress and
 * onDownloadSuccess are posted together, or onDownloadFailed is posted for a bad URL, an I/O error
 * or a non-success HTTP status.
 */
package com.ixnora.xianx.base.utils

import android.os.Handler
import android.os.Looper
import me.jessyan.progressmanager.body.ProgressInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads a file (the new app version) to saveDir/fileName, reporting progress, success and
 * failure on the main thread.
 */
class DownloadUtils private constructor() {
    /**
     * One client is shared by every download, because the class is only reachable through its
     * single companion instance.
     */
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * All three callbacks arrive on the main thread, since every call in this class goes through
     * mainHandler.post.
     */
    interface OnDownloadListener {
        fun onDownloading(progressInfo: ProgressInfo)
        fun onDownloadSuccess()
        fun onDownloadFailed()
    }

    fun download(url: String, saveDir: String, fileName: String, listener: OnDownloadListener) {
        // Request.Builder.url throws IllegalArgumentException for an unparsable URL; that case
        // reports failure and returns before any call is enqueued.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            mainHandler.post { listener.onDownloadFailed() }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onDownloadFailed() }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = response.body()
                    // Turning a non-success status or a missing body into an IOException sends it
                    // to the catch below, so both end as onDownloadFailed.
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()}")
                    val dir = File(saveDir)
                    // The result of mkdirs is ignored; if the folder still does not exist, opening
                    // the FileOutputStream throws FileNotFoundException, which is an IOException
                    // and so reports failure.
                    dir.mkdirs()
                    // contentLength is -1 when the server sends no length, so total may be
                    // negative for every progress update in the loop.
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        FileOutputStream(File(dir, fileName)).use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                done += read
                                // The snapshot is taken into a val so that the posted lambda shows
                                // this chunk's count, not the value done holds when the main
                                // thread runs it later.
                                val progress = ProgressInfo(done, total, false)
                                mainHandler.post { listener.onDownloading(progress) }
                            }
                        }
                    }
                    // For an unknown or zero length the total is replaced by the bytes read; for
                    // example total -1 after 5000 bytes gives ProgressInfo(5000, 5000, true).
                    val finished = ProgressInfo(done, if (total > 0) total else done, true)
                    // Posting both calls in one Runnable makes the final progress reach the
                    // listener just before the success callback.
                    mainHandler.post {
                        listener.onDownloading(finished)
                        listener.onDownloadSuccess()
                    }
                } catch (e: IOException) {
                    mainHandler.post { listener.onDownloadFailed() }
                } finally {
                    // Runs on success and on failure, so the response and its connection are
                    // released in every case this block handles.
                    response.close()
                }
            }
        })
    }

    /**
     * The instance is created eagerly when the companion is initialised, and the private
     * constructor keeps it the only one.
     */
    companion object {
        private val instance = DownloadUtils()

        fun getInstance(): DownloadUtils = instance
    }
}
